package app.settings

import android.content.SharedPreferences

/** The encrypted shared preferences (file localStorage) that CoreBindingFactory's settings case keeps the settings in. */
class EncryptedPreferences(preferences: SharedPreferences) : SharedPreferences by preferences
