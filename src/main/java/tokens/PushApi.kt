package tokens

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.JsonObject

/** The push-registration server: it keeps the app's push token and the device's details. */
class PushApi(private val baseUrl: String) {
    /** POSTs [body] to [path]; false when the server can't be reached or refuses it. */
    fun post(path: String, body: JsonObject): Boolean = try {
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        (connection.responseCode in 200..299).also { connection.disconnect() }
    } catch (e: IOException) {
        false
    }
}
