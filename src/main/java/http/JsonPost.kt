package http

import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.JsonObject

/** POSTs [body] as JSON to [url]; the server's status code. Throws an IOException when it can't be reached. */
fun postJson(url: String, body: JsonObject): Int {
    val connection = URL(url).openConnection() as HttpURLConnection
    try {
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return connection.responseCode
    } finally {
        connection.disconnect()
    }
}
