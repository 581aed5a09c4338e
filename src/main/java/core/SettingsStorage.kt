package core

import android.content.SharedPreferences
import settings.SettingsRepository

/** The key a setting is stored under. */
data class SettingsKey(val name: String)

/** The app's settings store (SettingsRepository) as onboarding reads and writes it: text by SettingsKey. */
open class SettingsStorage(preferences: SharedPreferences?) : SettingsRepository(preferences) {
    fun load(key: SettingsKey): String? = getString(key.name)

    fun store(key: SettingsKey, value: String?) = putString(key.name, value)
}
