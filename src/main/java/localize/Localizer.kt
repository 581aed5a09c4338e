package localize

import i18n.LocalizationService

/** The localization service's text for a key, as the list screens ask for it. */
object Localizer {
    @JvmStatic
    fun localize(service: LocalizationService, key: String): String = service.localize(key)
}
