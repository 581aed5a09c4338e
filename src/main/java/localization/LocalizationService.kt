package localization

/** The app's texts by key, in its current language. */
interface LocalizationService : i18n.LocalizationService {
    /** The text for [key], or the key itself when the translations have none. */
    override fun localize(key: String): String

    /** The text for [key], or null when the translations have none. */
    fun localizeOrNull(key: String): String?
}
