/*
 * Stand-in for the identity SDK's storage (the SDK is not served on Maven Central): named string
 * values in a private shared-preferences file of the app.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.logging.Logger

/** Where the SDK keeps its values. */
class StorageBackend private constructor(private val preferences: SharedPreferences) {
    fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        fun create(context: Context, name: String) = StorageBackend(context.getSharedPreferences(name, Context.MODE_PRIVATE))
    }
}

/** The SDK's private values: the signed-in guest. */
interface EncryptedStorage {
    fun getString(key: String, default: String?): String?

    fun putString(key: String, value: String?)
}

class EncryptedStorageImpl : EncryptedStorage {
    lateinit var logger: Logger
    lateinit var backend: StorageBackend

    override fun getString(key: String, default: String?) = backend.getString(key, default)

    override fun putString(key: String, value: String?) = backend.putString(key, value)
}

/** The values the SDK shares with the app, such as a forced UI version. */
class OneIdStorage(context: Context) {
    private val backend = StorageBackend.create(context, "oneid_exposed_storage")

    fun getString(key: String, default: String?): String? = backend.getString(key, default)

    fun putString(key: String, value: String?) = backend.putString(key, value)
}
