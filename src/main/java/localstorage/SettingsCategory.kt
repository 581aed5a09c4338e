package localstorage

import app.settings.InstallationStorage
import app.settings.LocalStorageContainer
import app.settings.LocalStorageNode
import app.settings.LocalStoragePath

/** A named group of settings under the installation's storage, in its container. */
open class SettingsCategory(name: String, private val parent: InstallationStorage) : LocalStorageNode {
    private val path = parent.getPath().child(name)

    override fun getPath(): LocalStoragePath = path

    override fun getParent(): LocalStorageNode = parent

    override fun getContainer(): LocalStorageContainer = parent.getContainer()
}
