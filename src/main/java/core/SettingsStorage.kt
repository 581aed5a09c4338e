package core

import android.content.SharedPreferences

/** The key a setting is stored under. */
data class SettingsKey(val name: String)

/** Settings stored as text under their keys, in shared preferences. */
class SettingsStorage(private val preferences: SharedPreferences) {
    fun load(key: SettingsKey): String? = preferences.getString(key.name, null)

    fun store(key: SettingsKey, value: String?) {
        preferences.edit().putString(key.name, value).apply()
    }
}
