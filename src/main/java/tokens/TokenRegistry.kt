/*
 * Stores the push token in shared preferences and sends a token to the push server, logging a
 * warning when the server refuses it or can't be reached.
 */
package tokens

import android.content.SharedPreferences
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import logging.Logger
import logging.warn

/** Keeps the app's push token and registers it with the push-registration server. */
class TokenRegistry(private val preferences: SharedPreferences, private val api: PushApi, private val logger: Logger) {
    fun setToken(token: String) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        preferences.edit().putString(TOKEN, token).apply()
    }

    fun register(token: String) {
        if (!api.post("tokens", JsonObject(mapOf("token" to JsonPrimitive(token))))) logger.warn("The push token was not registered")
    }

    private companion object {
        const val TOKEN = "token"
    }
}
