package app.settings

import android.content.SharedPreferences

/** The local storage container as InterfaceBindingFactory's app-config case looks it up. */
class SettingsResolver(preferences: SharedPreferences) : LocalStorageContainer(preferences)
