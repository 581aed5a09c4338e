package localization

/** Localizer.translate as Java calls it. */
object Translations {
    @JvmStatic
    fun translate(localizer: Localizer, key: String): String = localizer.translate(key)
}
