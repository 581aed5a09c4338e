package app.preferences

import settings.SettingsRepository

/** The stored content URL that InterfaceBindingFactory's app-config case prefers to the run configuration's. */
interface ConfigPreference {
    val value: String?
}

/** The content URL kept in the app's settings under "contentUrl"; none until one is stored. */
class StoredConfigPreference(private val settings: SettingsRepository) : ConfigPreference {
    override val value: String?
        get() = settings.getString("contentUrl")
}
