/*
 * Stand-in for the identity provider's guest controller, which the sign-in SDK's GuestService
 * talks to (the real one can't be reached from here). It listens on this machine only, under
 * /{client id}-{environment}/:
 *   POST guest/login {"loginValue", "firstName", "lastName"}: signs the guest with that email in,
 *     registering them when new; data {token, profile, externalToken}: the external token hands the
 *     session over once, to the SDK's next start.
 *   POST guest/refresh-auth {"refreshToken"}: a new token for a refresh token it issued, or for an
 *     external token not used yet; data {token}.
 *   GET guest/{swid} with "Authorization: BEARER <access token>": the guest; data {profile}.
 * Guest-controller errors come back as {"error": {"keyCategory", "keyErrorCode", "keyErrorMessage"}};
 * a request it cannot read is answered 400, an unknown path 404.
 */
package guestcontroller

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** [accessTtlSeconds] is how long the access tokens it issues last. */
class GuestControllerServer(port: Int, @Volatile var accessTtlSeconds: Long = 3600) {
    class Guest(val swid: String, val email: String, val firstName: String?, val lastName: String?) {
        @Volatile var accessToken = ""
        @Volatile var refreshToken = ""
        @Volatile var idToken = ""
        @Volatile var accessExp = 0L
        @Volatile var externalToken: String? = null
        @Volatile var blocked = false
    }

    /** The guests it knows, by swid. */
    val guests: MutableMap<String, Guest> = ConcurrentHashMap()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    /** Whether [accessToken] is [swid]'s and has not expired, as the services that take it ask. */
    fun isValid(swid: String?, accessToken: String?): Boolean {
        val guest = guests[swid ?: return false] ?: return false
        return accessToken == guest.accessToken && System.currentTimeMillis() < guest.accessExp
    }

    private fun answer(exchange: HttpExchange) {
        val segments = exchange.requestURI.path.trim('/').split('/')
        if (segments.size != 3 || segments[1] != "guest" || !segments[0].contains('-')) return send(exchange, 404, null)
        val body = if (exchange.requestMethod == "POST") {
            runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) as JsonObject }.getOrNull()
                ?: return send(exchange, 400, null)
        } else null
        val reply = when {
            exchange.requestMethod == "POST" && segments[2] == "login" -> login(body!!)
            exchange.requestMethod == "POST" && segments[2] == "refresh-auth" -> refresh(body!!)
            exchange.requestMethod == "GET" -> guest(segments[2], exchange.requestHeaders.getFirst("Authorization"))
            else -> return send(exchange, 404, null)
        }
        send(exchange, 200, reply ?: return send(exchange, 400, null))
    }

    private fun login(body: JsonObject): JsonObject? {
        val email = body.string("loginValue")?.lowercase() ?: return null
        val guest = guests.values.firstOrNull { it.email == email }
            ?: Guest("{${UUID.randomUUID()}}".uppercase(), email, body.string("firstName"), body.string("lastName")).also { guests[it.swid] = it }
        if (guest.blocked) return error("GUEST_BLOCKED", "GUEST_BLOCKED", "This guest may not sign in")
        issueTokens(guest)
        guest.externalToken = UUID.randomUUID().toString()
        return data(buildJsonObject { put("token", token(guest)); put("profile", profile(guest)); put("externalToken", guest.externalToken) })
    }

    private fun refresh(body: JsonObject): JsonObject? {
        val refreshToken = body.string("refreshToken") ?: return null
        val guest = guests.values.firstOrNull { it.refreshToken == refreshToken || it.externalToken == refreshToken }
            ?: return error("FAILURE_BY_DESIGN", "AUTHORIZATION_INVALID_REFRESH_TOKEN", "The refresh token is not valid")
        if (guest.externalToken == refreshToken) guest.externalToken = null
        if (guest.blocked) return error("GUEST_BLOCKED", "GUEST_BLOCKED", "This guest may not sign in")
        issueTokens(guest)
        return data(buildJsonObject { put("token", token(guest)) })
    }

    private fun guest(swid: String, authorization: String?): JsonObject {
        val guest = guests[swid]
        val token = authorization?.takeIf { it.startsWith("BEARER ", ignoreCase = true) }?.substring(7)
        if (guest == null || token != guest.accessToken || System.currentTimeMillis() >= guest.accessExp) {
            return error("FAILURE_BY_DESIGN", "AUTHORIZATION_INVALID_OR_EXPIRED_TOKEN", "The access token is not valid")
        }
        return data(buildJsonObject { put("profile", profile(guest)) })
    }

    private fun issueTokens(guest: Guest) {
        guest.accessToken = UUID.randomUUID().toString()
        guest.refreshToken = UUID.randomUUID().toString()
        guest.idToken = UUID.randomUUID().toString()
        guest.accessExp = System.currentTimeMillis() + accessTtlSeconds * 1000
    }

    private fun token(guest: Guest) = buildJsonObject {
        put("access_token", guest.accessToken)
        put("refresh_token", guest.refreshToken)
        put("id_token", guest.idToken)
        put("swid", guest.swid)
        put("ttl", accessTtlSeconds)
        put("exp", guest.accessExp)
    }

    private fun profile(guest: Guest) = buildJsonObject {
        put("swid", guest.swid)
        put("email", guest.email)
        guest.firstName?.let { put("firstName", it) }
        guest.lastName?.let { put("lastName", it) }
    }

    private fun data(data: JsonElement) = buildJsonObject { put("data", data) }

    private fun error(category: String, code: String, message: String) = buildJsonObject {
        put("error", buildJsonObject {
            put("keyCategory", category)
            put("keyErrorCode", code)
            put("keyErrorMessage", message)
        })
    }

    private fun JsonObject.string(name: String) = (get(name) as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun send(exchange: HttpExchange, status: Int, body: JsonObject?) {
        val bytes = body?.toString()?.encodeToByteArray()
        if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }
}
