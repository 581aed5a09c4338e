/*
 * Stand-in for the Tealium collect endpoint that analytics.TealiumTracker reports to (the real
 * service can't be reached from here). It listens on this machine only, accepts POSTed events that
 * are JSON objects with a "tealium_event" name and keeps them in arrival order; anything else is
 * answered 400.
 */
package tealium

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class CollectServer(port: Int) {
    val events: MutableList<JsonObject> = CopyOnWriteArrayList()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.readBytes().decodeToString()
            val event = runCatching { Json.parseToJsonElement(body) }.getOrNull() as? JsonObject
            val status = if (exchange.requestMethod == "POST" && event != null && "tealium_event" in event) {
                events += event
                200
            } else {
                400
            }
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}
