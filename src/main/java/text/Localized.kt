package text

import strings.StringResolver

/** The text for [key], or the key itself when the translations have none. */
fun StringResolver.localized(key: String): String = text(key) ?: key
