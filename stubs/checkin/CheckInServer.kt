/*
 * Stand-in for the fan-scan check-in server that elvetix.CheckInCoroutine talks to (the real one
 * can't be reached from here). It listens on this machine only and knows the tickets it is given:
 * POST /checkins {"code"} checks a ticket in (200), once: a ticket checked in before is answered
 * 409, an unknown one 404, a body without a code 400.
 */
package checkin

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class CheckInServer(port: Int, tickets: Set<String>) {
    private val checkedIn = ConcurrentHashMap<String, Boolean>().apply { tickets.forEach { put(it, false) } }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/checkins") { exchange ->
            val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) }.getOrNull() as? JsonObject
            val code = (body?.get("code") as? JsonPrimitive)?.takeIf { it.isString }?.content
            val status = when {
                exchange.requestMethod != "POST" || code == null -> 400
                !checkedIn.containsKey(code) -> 404
                checkedIn.replace(code, false, true) -> 200
                else -> 409
            }
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
    }

    /** Whether [code] has been checked in. */
    fun isCheckedIn(code: String) = checkedIn[code] == true

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}
