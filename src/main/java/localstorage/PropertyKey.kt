package localstorage

/** A stored value's key, as the My ID settings name it; app.settings.LocalStorageKey is the one. */
interface PropertyKey {
    val value: String
}
