package app.settings

/** Where a node of the local storage tree sits, as the prefix of its values' keys. */
data class LocalStoragePath(val value: String) {
    fun child(name: String) = LocalStoragePath("$value.$name")
}
