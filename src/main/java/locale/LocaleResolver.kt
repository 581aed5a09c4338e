package locale

import di.DIContainer
import di.get
import favorites.FavoritesStore

/** Resolves a text key into the user's language, through the container's localization service. */
class LocaleResolver private constructor(private val texts: FavoritesStore) {
    fun resolve(key: String): String = texts.localize(key)

    companion object {
        fun from(container: DIContainer) = LocaleResolver(container.get())
    }
}
