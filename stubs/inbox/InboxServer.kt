/*
 * Stand-in for the inbox messages API that the inbox screen (inbox.InboxFragment) loads its
 * notifications from; the real one can't be reached from here. It listens on this machine only:
 * POST /messages {"title", "body"} publishes a message, giving it an id and the time it was sent;
 * GET /messages answers the published messages, newest first. A message without both texts is
 * answered 400, any other request 404.
 */
package inbox

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.long

class InboxServer(port: Int) {
    private val messages = CopyOnWriteArrayList<JsonObject>()
    private val ids = AtomicInteger()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange ->
            when {
                exchange.requestURI.path != "/messages" -> answer(exchange, 404, null)
                exchange.requestMethod == "GET" ->
                    answer(exchange, 200, JsonArray(messages.sortedByDescending { (it["sentAt"] as JsonPrimitive).long }).toString())
                exchange.requestMethod == "POST" -> answer(exchange, publish(exchange), null)
                else -> answer(exchange, 404, null)
            }
        }
    }

    private fun publish(exchange: HttpExchange): Int {
        val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) as JsonObject }.getOrNull()
        val texts = listOf("title", "body").map { (body?.get(it) as? JsonPrimitive)?.takeIf { text -> text.isString }?.content }
        if (texts.any { it == null }) return 400
        messages += JsonObject(mapOf(
            "id" to JsonPrimitive(ids.incrementAndGet().toString()),
            "title" to JsonPrimitive(texts[0]),
            "body" to JsonPrimitive(texts[1]),
            "sentAt" to JsonPrimitive(System.currentTimeMillis()),
        ))
        return 200
    }

    private fun answer(exchange: HttpExchange, status: Int, body: String?) {
        val bytes = body?.toByteArray()
        if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { data -> exchange.responseBody.use { it.write(data) } }
        exchange.close()
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}
