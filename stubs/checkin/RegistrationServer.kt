/*
 * Stand-in for the event registration's API (Thuzi; the same event service as the check-in server,
 * which can't be reached from here) that My ID's token exchange (api.ThuziApiService) talks to. It
 * listens on this machine only and knows the attendees registered for its brand's event, by email.
 * Each request's API key must be signed (signature.SignedKey):
 *   POST /brand/{b}/event/{e}/attendee/authentication/disney {"userId", "authToken"}: a guest's swid
 *     and sign-in access token, which the identity provider's guest controller must take; answers
 *     the credentials of the attendee registered under the guest's email:
 *     {"authToken", "expiration", "attendeeId", "qrCode"}.
 *   GET /brand/{b}/event/{e}/attendee/credentials/{attendeeId}/credential/{credentialId} with
 *     "Authorization: Bearer <authToken>": the attendee's credential {"attendeeId", "credentialId", "qrCode"}.
 * A wrong signature or token is answered 401, a guest not registered or an unknown credential 404,
 * a body it cannot read 400.
 */
package checkin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import guestcontroller.GuestControllerServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import signature.SignedKey

class RegistrationServer(port: Int, brandId: Int, eventId: Int, private val apiKey: SignedKey, private val guestController: GuestControllerServer) {
    class Attendee(val attendeeId: String, val qrCode: String) {
        @Volatile var authToken: String? = null
    }

    /** The attendees registered for the event, by email. */
    val attendees: MutableMap<String, Attendee> = ConcurrentHashMap()

    /** How many credential requests it answered with the credential. */
    val credentialsSent = AtomicInteger()

    private val event = "/brand/$brandId/event/$eventId/attendee/"
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange -> try { answer(exchange) } finally { exchange.close() } }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        if (!path.startsWith(event)) return send(exchange, 404, null)
        if (!apiKey.accepts(exchange.requestHeaders.getFirst("x-api-key"))) return send(exchange, 401, null)
        val route = path.removePrefix(event).split('/')
        when {
            exchange.requestMethod == "POST" && route == listOf("authentication", "disney") -> {
                val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) as JsonObject }.getOrNull()
                val swid = body?.string("userId")
                val token = body?.string("authToken") ?: return send(exchange, 400, null)
                if (!guestController.isValid(swid, token)) return send(exchange, 401, null)
                val attendee = attendees[guestController.guests.getValue(swid!!).email] ?: return send(exchange, 404, null)
                attendee.authToken = UUID.randomUUID().toString()
                val expiration = System.currentTimeMillis() / 1000 + 24 * 3600
                send(exchange, 200, mapOf("authToken" to attendee.authToken!!, "expiration" to "$expiration", "attendeeId" to attendee.attendeeId, "qrCode" to attendee.qrCode))
            }
            exchange.requestMethod == "GET" && route.size == 4 && route[0] == "credentials" && route[2] == "credential" -> {
                val attendee = attendees.values.firstOrNull { it.attendeeId == route[1] } ?: return send(exchange, 404, null)
                val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                if (attendee.authToken == null || bearer != attendee.authToken) return send(exchange, 401, null)
                if (route[3] != attendee.qrCode) return send(exchange, 404, null)
                credentialsSent.incrementAndGet()
                send(exchange, 200, mapOf("attendeeId" to attendee.attendeeId, "credentialId" to attendee.qrCode, "qrCode" to attendee.qrCode))
            }
            else -> send(exchange, 404, null)
        }
    }

    private fun JsonObject.string(name: String) = (get(name) as? JsonPrimitive)?.takeIf { it.isString }?.content

    private fun send(exchange: HttpExchange, status: Int, body: Map<String, String>?) {
        val bytes = body?.let { JsonObject(it.mapValues { (_, value) -> JsonPrimitive(value) }).toString().encodeToByteArray() }
        if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }
}
