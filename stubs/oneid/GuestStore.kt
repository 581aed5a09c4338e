/*
 * Stand-in for the identity SDK's guest store (the SDK is not served on Maven Central): the
 * signed-in guest's token and profile, as the guest controller sent them, kept as JSON in the
 * SDK's private storage.
 */
package com.evtetec.id.android

import app.storage.EncryptedStorage
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class GuestStore(private val storage: EncryptedStorage) {
    /** The stored token's JSON, which names the guest's swid. */
    fun getJsonData(): JsonElement? = read()?.get("token")?.takeIf { it.isJsonObject }

    fun get(): Guest? {
        val stored = read() ?: return null
        val token = stored.getAsJsonObject("token") ?: return null
        val profile = stored.getAsJsonObject("profile")
        val swid = token.string("swid") ?: profile?.string("swid") ?: return null
        return Guest(
            Profile(swid, profile?.string("firstName"), profile?.string("lastName"), profile?.string("email"), profile?.string("ageBand")),
            Token(swid, token.string("access_token"), token.string("refresh_token"), token.string("id_token"), token.get("exp")?.asLong, token.get("ttl")?.asInt),
        )
    }

    /** Keeps a new token, with the profile already stored. */
    fun saveToken(token: JsonObject) = write(token, read()?.getAsJsonObject("profile"))

    /** Keeps the guest the guest controller sent: its profile, and its token when it sent one. */
    fun saveGuest(data: JsonObject) {
        val token = data.getAsJsonObject("token") ?: read()?.getAsJsonObject("token")
        write(token, data.getAsJsonObject("profile"))
    }

    fun clear() = storage.putString(KEY, null)

    private fun write(token: JsonObject?, profile: JsonObject?) {
        storage.putString(KEY, JsonObject().apply {
            token?.let { add("token", it) }
            profile?.let { add("profile", it) }
        }.toString())
    }

    private fun read(): JsonObject? = storage.getString(KEY, null)?.let { JsonParser.parseString(it).asJsonObject }

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    private companion object {
        const val KEY = "guest"
    }
}
