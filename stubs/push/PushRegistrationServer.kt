/*
 * Stand-in for the push-registration server that tokens.TokenRegistry and
 * registration.PushRegistrar talk to (the real one can't be reached from here). It listens on this
 * machine only: POST /tokens {"token"} keeps a push token, POST /devices {...} keeps a device's
 * details; a body that is not such a JSON object is answered 400.
 */
package push

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

class PushRegistrationServer(port: Int) {
    val tokens: MutableList<String> = CopyOnWriteArrayList()
    val devices: MutableList<JsonObject> = CopyOnWriteArrayList()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange ->
            val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) }.getOrNull() as? JsonObject
            val token = (body?.get("token") as? kotlinx.serialization.json.JsonPrimitive)?.takeIf { it.isString }?.content
            val status = when {
                exchange.requestMethod != "POST" || body == null -> 400
                exchange.requestURI.path == "/tokens" && token != null -> 200.also { tokens += token }
                exchange.requestURI.path == "/devices" && "model" in body -> 200.also { devices += body }
                else -> 404
            }
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}
