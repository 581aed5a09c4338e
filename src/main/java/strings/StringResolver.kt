package strings

import translation.TranslationStore

/** The app's texts by key, from its translations. */
class StringResolver(private val store: TranslationStore) {
    fun text(key: String): String? = store.text(key)
}
