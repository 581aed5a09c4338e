package app.settings

import localstorage.PropertyKey

/** The key one stored value lives under: its node's path, then the property's name. */
data class LocalStorageKey(override val value: String) : PropertyKey
