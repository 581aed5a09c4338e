package app.settings

import android.content.Context
import android.content.SharedPreferences
import app.config.ConfigSource
import app.session.SessionStore
import com.allevan.core.content.initialcontent.RunConfiguration
import serialization.JsonSerializer
import settings.PreferenceStore

/**
 * The app's local storage over the encrypted preferences (file localStorage), as
 * CoreBindingFactory's settings case builds it; of what it is handed, only the preferences are read.
 */
class SettingsRepository(
    preferences: SharedPreferences,
    context: Context,
    content: RunConfiguration.Content,
    preferenceStore: Lazy<PreferenceStore>,
    sessionStore: Lazy<SessionStore>,
    configSource: ConfigSource,
    serializer: JsonSerializer,
) : SettingsResolver(preferences)
