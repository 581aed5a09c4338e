package settings

import android.content.Context
import android.content.SharedPreferences
import app.config.ConfigSource
import app.session.SessionStore
import com.allevan.core.content.initialcontent.RunConfiguration
import serialization.JsonSerializer

/** The app's stored settings, by key. */
open class SettingsRepository(private val preferences: SharedPreferences) {
    /**
     * The repository as CoreBindingFactory's settings case builds it, over the encrypted preferences;
     * of what it is handed, only the preferences are read.
     */
    constructor(
        preferences: SharedPreferences,
        context: Context,
        content: RunConfiguration.Content,
        preferenceStore: Lazy<PreferenceStore>,
        sessionStore: Lazy<SessionStore>,
        configSource: ConfigSource,
        serializer: JsonSerializer,
    ) : this(preferences)

    fun getString(key: String): String? = preferences.getString(key, null)

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
}
