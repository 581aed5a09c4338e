/*
 * Stand-in for the consent data server (the consent SDK's CDN) that the OneTrust stand-in
 * (OTPublishersHeadlessSDK.startSDK) downloads a domain's consent data from, and to which it sends
 * consent receipts; the real one can't be reached from here. It listens on this machine only and
 * holds the publisher's domains, as in domains.json: per domain identifier its consent groups,
 * its texts per language and its GPP data.
 * - GET /consent/<domain>/<language>: the domain's groups with their names, its texts and GPP
 *   data, in that language or else in the domain's default language;
 * - POST /consent/<domain>/receipts {"statuses": {<group id>: 0 or 1}}: keeps the receipt; every
 *   group must be one of the domain's.
 * An unknown domain or language is answered 404, a receipt that is not as above 400.
 */
package onetrust

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class ConsentDataServer(port: Int, private val domains: JsonObject) {
    /** The receipts kept, each with its "domain". */
    val receipts: MutableList<JsonObject> = CopyOnWriteArrayList()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/consent/") { exchange ->
            val path = exchange.requestURI.path.removePrefix("/consent/").split("/")
            val domain = path.takeIf { it.size == 2 }?.let { domains[it[0]] as? JsonObject }
            when {
                domain == null -> answer(exchange, 404)
                exchange.requestMethod == "GET" -> answer(exchange, data(domain, path[1]))
                exchange.requestMethod == "POST" && path[1] == "receipts" -> answer(exchange, receipt(domain, path[0], exchange))
                else -> answer(exchange, 404)
            }
        }
    }

    private fun data(domain: JsonObject, language: String): JsonObject? {
        val texts = domain["texts"]!!.jsonObject
        val chosen = language.takeIf { it in texts } ?: domain["defaultLanguage"]!!.jsonPrimitive.content.takeIf { it in texts } ?: return null
        val languageTexts = texts[chosen]!!.jsonObject
        val names = languageTexts["groups"]?.jsonObject
        return buildJsonObject {
            put("language", chosen)
            put("texts", JsonObject(languageTexts - "groups"))
            put("groups", JsonArray(domain["groups"]!!.jsonArray.map { group ->
                val id = group.jsonObject["id"]!!.jsonPrimitive.content
                JsonObject(group.jsonObject + ("name" to (names?.get(id) ?: JsonPrimitive(id))))
            }))
            domain["gpp"]?.let { put("gpp", it) }
        }
    }

    private fun receipt(domain: JsonObject, id: String, exchange: HttpExchange): Int {
        val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject }.getOrNull()
        val statuses = body?.get("statuses") as? JsonObject ?: return 400
        val groups = domain["groups"]!!.jsonArray.map { it.jsonObject["id"]!!.jsonPrimitive.content }.toSet()
        val valid = statuses.isNotEmpty() && statuses.all { (group, status) ->
            group in groups && (status as? JsonPrimitive)?.intOrNull in setOf(0, 1)
        }
        if (!valid) return 400
        receipts += JsonObject(body + ("domain" to JsonPrimitive(id)))
        return 200
    }

    private fun answer(exchange: HttpExchange, status: Int) {
        exchange.sendResponseHeaders(status, -1)
        exchange.close()
    }

    private fun answer(exchange: HttpExchange, data: JsonObject?) {
        if (data == null) return answer(exchange, 404)
        val bytes = data.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}
