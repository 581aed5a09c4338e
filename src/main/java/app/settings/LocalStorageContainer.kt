package app.settings

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import localstorage.PropertyKey
import localstorage.StorageContainer

/**
 * Where the app keeps its local settings: encoded values under their keys, in shared preferences
 * (with none, it keeps nothing).
 * Each write bumps [changes], which the properties' flows follow. The AppConfig built over it sets
 * [appConfig], which the properties hand to their mappers on each write.
 */
open class LocalStorageContainer(private val preferences: SharedPreferences?) : StorageContainer {
    private val version = MutableStateFlow(0L)

    val changes: StateFlow<Long>
        get() = version

    var appConfig: AppConfig? = null

    override fun getString(key: PropertyKey): String? = preferences?.getString(key.value, null)

    override fun putString(key: PropertyKey, value: String?) {
        preferences?.edit()?.putString(key.value, value)?.apply()
        version.value++
    }
}
