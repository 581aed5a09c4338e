/*
 * Stand-in for the ticketing provider's login-e-mail API that the ticket e-mail login sheet
 * (app.actions.ActionSheet) asks to send a login link (the real one can't be reached from here).
 * It listens on this machine only and records the login e-mails it is asked to send: POST
 * /login-emails {"email"} takes an e-mail address (202), and answers 400 for anything else.
 */
package ticketing

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class LoginEmailServer(port: Int) {
    private val sent = CopyOnWriteArrayList<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/login-emails") { exchange ->
            val body = runCatching { Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()) }.getOrNull() as? JsonObject
            val email = (body?.get("email") as? JsonPrimitive)?.takeIf { it.isString }?.content
            val address = email?.takeIf { exchange.requestMethod == "POST" && Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(it) }
            if (address != null) sent += address
            exchange.sendResponseHeaders(if (address != null) 202 else 400, -1)
            exchange.close()
        }
    }

    /** The e-mails that login links were sent to, in order. */
    fun sentEmails(): List<String> = sent.toList()

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)
}
