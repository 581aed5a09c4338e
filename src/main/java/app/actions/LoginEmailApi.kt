package app.actions

import http.postJson
import java.io.IOException
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/** The ticketing provider's login-e-mail API: it sends a login link to the e-mail of the user's tickets. */
class LoginEmailApi(private val baseUrl: String) {
    /** Asks for the login link to be sent to [email]; throws an IOException when the API refuses it or can't be reached. */
    fun send(email: String) {
        val status = postJson(baseUrl + "login-emails", buildJsonObject { put("email", JsonPrimitive(email)) })
        if (status !in 200..299) throw IOException("The login e-mail was refused ($status)")
    }
}
