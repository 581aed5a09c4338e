/*
 * Static helpers that look up localized text for a key, one of them accepting a null key.
 */
package ui

import localization.LocalizationService
import localization.LocalizedText

object LocalizationUtils {
    @JvmStatic
    fun localize(service: LocalizationService, key: String): String = service.localize(key)

    @JvmStatic
    fun localizeNullable(service: LocalizationService, key: String?): String? = LocalizedText.resolve(service, key)
}
