package localization

/** Texts of content that may name no key. */
object LocalizedText {
    /** The text for [key], the key itself when it has no translation, or null without a key. */
    @JvmStatic
    fun resolve(service: LocalizationService, key: String?): String? = key?.let(service::localize)

    /** The text for [key], or null without a key or a translation. */
    @JvmStatic
    fun resolveOrNull(service: LocalizationService, key: String?): String? = key?.let(service::localizeOrNull)
}
