package localization

import strings.StringResolver
import text.localized

/** The app's texts by translation key; a key with no text stands for itself. */
class Localizer(private val strings: StringResolver) {
    fun translate(key: String): String = strings.localized(key)
}

fun Localizer.text(key: String): String = translate(key)
