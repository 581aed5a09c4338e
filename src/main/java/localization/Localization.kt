package localization

import translation.TranslationStore

/** The app's text for [key]; the key itself when the translations lack it. */
fun getString(store: TranslationStore, key: String): String = store.text(key) ?: key
