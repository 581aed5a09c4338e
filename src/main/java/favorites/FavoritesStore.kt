package favorites

import i18n.LocalizationService
import strings.StringResolver
import text.localized

/** The localization service under the name the app's lists and widgets give it. */
class FavoritesStore(private val strings: StringResolver) : LocalizationService {
    override fun localize(key: String): String = strings.localized(key)
}
