package locator

import app.myid.MyIdSettings
import app.settings.AppConfig

/** Finds the My ID settings in the app's local storage. */
object SettingsLocator {
    fun resolve(scope: AppConfig): MyIdSettings = scope.myIdStore
}
