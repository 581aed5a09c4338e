package app.settings

import app.myid.MyIdSettings

/**
 * The app's local storage: the installation's node over [container], with the settings categories
 * under it. The container hands this config to its properties' mappers.
 */
class AppConfig(val uniqueId: String, val container: LocalStorageContainer) {
    init {
        container.appConfig = this
    }

    val installation = InstallationStorage(container)

    init {
        // The installation's id is made at the first start and read back at the later ones.
        installation.getInstallationId2().let { it.set(it.get()) }
    }

    /** The app's own settings: the API key id it signs with and the signed-in member's access token. */
    @JvmField
    val settings = AppSettings(installation)

    /** My ID's settings: the signed-in member's swid and membership. */
    val myIdStore: MyIdSettings by lazy { MyIdSettings(installation) }

    /** The user's storage: the login e-mails by ticketing provider. */
    @JvmField
    val userStorage: Lazy<UserStorage> = lazy { UserStorage(installation) }
}
