package app.settings

/** A node of the app's local storage tree: its path, its parent (null for a root) and where its values live. */
interface LocalStorageNode {
    fun getPath(): LocalStoragePath

    fun getParent(): LocalStorageNode?

    fun getContainer(): LocalStorageContainer
}
