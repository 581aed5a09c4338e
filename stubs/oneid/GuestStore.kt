/*
 * Stand-in for the identity SDK's guest store (the SDK is not served on Maven Central): the
 * signed-in guest's token and profile, as the guest controller sent them, kept as JSON in the
 * SDK's private storage, and the external token the guest controller issued for the SDK's next
 * start (the store's refresh data). Its session follows what it holds.
 */
package com.evtetec.id.android

import android.content.Context
import app.storage.EncryptedStorage
import app.storage.StorageBackend
import auth.Credentials
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The SDK's session: the credentials of the signed-in guest (none while signed out). */
class Session(val credentials: Credentials)

class GuestStore(private val storage: EncryptedStorage) {
    private val state = MutableStateFlow(currentSession())

    /** The session now and after each change. */
    val session: StateFlow<Session>
        get() = state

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

    /** Ends the session: the access token goes, the guest and the refresh token stay for a refresh. */
    fun endSession() = write(read()?.getAsJsonObject("token")?.apply { remove("access_token") }, read()?.getAsJsonObject("profile"))

    /** Forgets the guest. */
    fun remove() {
        storage.putString(KEY, null)
        state.value = currentSession()
    }

    /** Keeps the external token the guest controller issued for the next start. */
    fun saveExternalToken(token: String?) = storage.putString(EXTERNAL_TOKEN, token)

    /** Whether an external token is waiting to be used or is in use. */
    fun hasExternalToken() = storage.getString(EXTERNAL_TOKEN, null) != null

    /** Drops the refresh data: the external token, once it was used or refused. */
    fun clear() = storage.putString(EXTERNAL_TOKEN, null)

    private fun write(token: JsonObject?, profile: JsonObject?) {
        storage.putString(KEY, JsonObject().apply {
            token?.let { add("token", it) }
            profile?.let { add("profile", it) }
        }.toString())
        state.value = currentSession()
    }

    private fun currentSession() = Session(Credentials(get()?.token?.accessToken))

    private fun read(): JsonObject? = storage.getString(KEY, null)?.let { JsonParser.parseString(it).asJsonObject }

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        private const val KEY = "guest"
        private const val EXTERNAL_TOKEN = "externalToken"
        private const val STORAGE = "oneid_storage"

        /** The external token kept in the SDK's storage (oneid_storage) for its next start, if one was issued. */
        fun issuedExternalToken(context: Context): String? = StorageBackend.create(context, STORAGE).getString(EXTERNAL_TOKEN, null)

        /** The guest store over the SDK's storage, for a caller that comes before the SDK's start. */
        fun stored(context: Context) = GuestStore(object : EncryptedStorage {
            private val backend = StorageBackend.create(context, STORAGE)

            override fun getString(key: String, default: String?) = backend.getString(key, default)

            override fun putString(key: String, value: String?) = backend.putString(key, value)
        })
    }
}
