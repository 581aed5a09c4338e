package localstorage

/** Where stored values live, as the My ID settings name it; app.settings.LocalStorageContainer is the one. */
interface StorageContainer {
    fun getString(key: PropertyKey): String?

    fun putString(key: PropertyKey, value: String?)
}
