package analytics

/** The key under which analytics report a localized value. */
data class LocalizationKey(val name: String)
