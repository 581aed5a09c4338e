package app.actions

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** The ticketing provider's login-e-mail API: it sends a login link to the e-mail of the user's tickets. */
class LoginEmailApi(private val baseUrl: String) {
    /** Asks for the login link to be sent to [email]; throws an IOException when the API refuses it or can't be reached. */
    fun send(email: String) {
        val connection = URL(baseUrl + "login-emails").openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(buildJsonObject { put("email", JsonPrimitive(email)) }.toString().toByteArray()) }
            val status = connection.responseCode
            if (status !in 200..299) throw IOException("The login e-mail was refused ($status)")
        } finally {
            connection.disconnect()
        }
    }
}
