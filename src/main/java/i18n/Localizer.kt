package i18n

import localization.LocalizationService

object Localizer {
    /** The text for [key], or the key itself when it has no translation. */
    @JvmStatic
    fun localize(service: LocalizationService, key: String): String = service.localize(key)
}
