package localization

import i18n.LocalizationService

/** The localization service's texts, as the schedule's reducer asks for them. */
object LocalizationExtensions {
    @JvmStatic
    fun localize(service: LocalizationService, key: String): String = service.localize(key)

    @JvmStatic
    fun localizeOrNull(service: LocalizationService, key: String?): String? = key?.let(service::localize)
}
