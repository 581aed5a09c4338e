package settings

import android.content.SharedPreferences

/** The app's stored settings, by key. */
open class SettingsRepository(private val preferences: SharedPreferences) {
    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
}
