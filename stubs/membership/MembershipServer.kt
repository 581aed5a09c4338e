/*
 * Stand-in for the membership API that My ID talks to (app.membership.api.MembershipService; the
 * real one can't be reached from here). It listens on this machine only:
 *   GET /membership/{swid} with "x-api-key: <signed api key>" and "Authorization: Bearer <token>": the
 *     member's profile, with their membership when they have one ({"profile": [...]}).
 *   POST /subscribers with "CD-SystemId: <system id>" and {"Login", "SsoCredentials": {"Subscriber",
 *     "Token"}}: registers the guest as a member when the token is ";<time>;" followed by the hex
 *     SHA-1 of "<secret>;<system id>;<swid>;;<time>;<secret>"; answers {"SubscriberCreated": ...}.
 * A request without the key signed right (signature.SignedKey) or without the system id is
 * answered 401, one it cannot read 400.
 */
package membership

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import signature.SignedKey

class MembershipServer(port: Int, private val apiKey: SignedKey, private val systemId: String, private val secret: String) {
    class Member(
        val firstName: String?,
        val lastName: String?,
        val level: String,
        val memberNumber: String,
        val joinDate: String,
        val expiryDate: String,
        val accountStatus: String = "Active",
        val isCharterMember: Boolean = false,
    )

    /** The members it knows, by swid. */
    val members: MutableMap<String, Member> = ConcurrentHashMap()

    /** How many membership lookups it has answered. */
    val lookups = AtomicInteger()

    private val numbers = AtomicInteger(1000)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)


    init {
        server.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            exchange.requestMethod == "GET" && path.startsWith("/membership/") -> {
                val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                if (!apiKey.accepts(exchange.requestHeaders.getFirst("x-api-key")) || bearer.isNullOrBlank()) return send(exchange, 401, null)
                send(exchange, 200, profile(path.removePrefix("/membership/")))
                lookups.incrementAndGet()
            }
            exchange.requestMethod == "POST" && path == "/subscribers" -> {
                if (exchange.requestHeaders.getFirst("CD-SystemId") != systemId) return send(exchange, 401, null)
                val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) as JsonObject }.getOrNull()
                val created = body?.let { subscribe(it) } ?: return send(exchange, 400, null)
                send(exchange, 200, buildJsonObject { put("SubscriberCreated", created) })
            }
            else -> send(exchange, 404, null)
        }
    }

    private fun profile(swid: String) = buildJsonObject {
        put("profile", buildJsonArray {
            val member = members[swid]
            add(buildJsonObject {
                put("swid", swid)
                member?.firstName?.let { put("firstName", it) }
                member?.lastName?.let { put("lastName", it) }
                put("memberships", buildJsonObject {
                    if (member != null) put("D23", buildJsonObject {
                        put("memberNumber", member.memberNumber)
                        put("joinDate", member.joinDate)
                        put("isCharterMember", member.isCharterMember)
                        put("startDate", member.joinDate)
                        put("expiryDate", member.expiryDate)
                        put("membershipLevel", member.level)
                        put("nextCycleLevel", member.level)
                        put("accountStatus", member.accountStatus)
                    })
                })
            })
        })
    }

    /** Whether the subscriber was registered: null for a body it cannot read, false for a bad token. */
    private fun subscribe(body: JsonObject): Boolean? {
        val swid = body.string("Login") ?: return null
        val credentials = body["SsoCredentials"] as? JsonObject ?: return null
        val subscriber = credentials["Subscriber"] as? JsonObject ?: return null
        val token = credentials.string("Token") ?: return null
        val time = token.split(';').takeIf { it.size == 3 && it[0].isEmpty() }?.get(1) ?: return false
        val expected = ";$time;" + MessageDigest.getInstance("SHA-1")
            .digest("$secret;$systemId;$swid;;$time;$secret".toByteArray())
            .joinToString("") { "%02x".format(it) }
        if (token != expected) return false
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("MMM/dd/yyyy", Locale.ENGLISH))
        members.putIfAbsent(swid, Member(subscriber.string("FirstName"), subscriber.string("LastName"), "FREE", numbers.incrementAndGet().toString(), today, "NEVER"))
        return true
    }

    private fun JsonObject.string(name: String) = (get(name) as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun send(exchange: HttpExchange, status: Int, body: JsonObject?) {
        val bytes = body?.toString()?.encodeToByteArray()
        if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }
}
