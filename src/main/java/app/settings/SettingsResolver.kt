package app.settings

import android.content.SharedPreferences
import core.SettingsStorage

/** The local storage container as InterfaceBindingFactory's app-config case looks it up. */
open class SettingsResolver(preferences: SharedPreferences?) : SettingsStorage(preferences)
