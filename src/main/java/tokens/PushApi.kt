package tokens

import http.postJson
import java.io.IOException
import kotlinx.serialization.json.JsonObject

/** The push-registration server: it keeps the app's push token and the device's details. */
class PushApi(private val baseUrl: String) {
    /** POSTs [body] to [path]; false when the server can't be reached or refuses it. */
    fun post(path: String, body: JsonObject): Boolean = try {
        postJson(baseUrl + path, body) in 200..299
    } catch (e: IOException) {
        false
    }
}
