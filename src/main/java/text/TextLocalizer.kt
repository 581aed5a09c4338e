package text

import i18n.LocalizationService

/** The localization service's text for a key, as the detail screens ask for it. */
object TextLocalizer {
    @JvmStatic
    fun localize(service: LocalizationService, key: String): String = service.localize(key)
}
