package favorites

import localization.LocalizationService
import strings.StringResolver

/** The localization service of the app's screens, over its translations. */
class FavoritesStore(private val strings: StringResolver) : LocalizationService {
    override fun localize(key: String): String = strings.text(key) ?: key

    override fun localizeOrNull(key: String): String? = strings.text(key)
}
