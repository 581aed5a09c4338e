package localization

import favorites.FavoritesStore

/** The app's text for [key]; the key itself when the translations lack it. */
fun getString(store: FavoritesStore, key: String): String = store.localize(key)
