package i18n

/** The app's texts: the text for a key of the content's translations. */
interface LocalizationService {
    /** The text for [key], or the key itself when the translations have none. */
    fun localize(key: String): String
}
