package store

import android.content.SharedPreferences
import favorites.FavoriteItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The user's favourites of one kind (the container tells the kinds apart by tag, e.g. "MyLocations"), kept across starts. */
class KeyedStore(private val preferences: SharedPreferences, private val name: String) {
    private val saved = MutableStateFlow(preferences.getStringSet(name, null).orEmpty())

    val ids: StateFlow<Set<String>> = saved

    fun add(item: FavoriteItem) = save(saved.value + item.favoriteId)

    fun remove(item: FavoriteItem) = save(saved.value - item.favoriteId)

    private fun save(ids: Set<String>) {
        preferences.edit().putStringSet(name, ids).apply()
        saved.value = ids
    }
}
