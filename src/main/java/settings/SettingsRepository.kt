package settings

import android.content.SharedPreferences
import app.settings.LocalStorageContainer
import app.settings.LocalStorageKey

/** The app's stored settings, by key: the app's local storage under this name. */
open class SettingsRepository(preferences: SharedPreferences?) : LocalStorageContainer(preferences) {
    fun getString(key: String): String? = getString(LocalStorageKey(key))

    fun putString(key: String, value: String?) = putString(LocalStorageKey(key), value)
}
