package store

import android.content.SharedPreferences
import favorites.FavoriteItem
import keys.ItemKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The ids of the items a user keeps (saved schedule items, activities, performers), stored in
 * [preferences] and watched as they change.
 */
open class KeyedStore<Id : Any>(private val preferences: SharedPreferences, private val parse: (String) -> Id) {
    private val state = MutableStateFlow(preferences.getStringSet(KEYS, emptySet())!!.map(parse).toSet())

    fun all(): Set<Id> = state.value

    fun getAll(): Set<Id> = all()

    fun ids(): Set<Id> = all()

    fun favoriteIds(): Set<Id> = all()

    fun observeKeys(): Flow<Set<Id>> = state

    fun observe(): Flow<Set<Id>> = state

    fun favorites(): Flow<Set<Id>> = state

    @Suppress("UNCHECKED_CAST")
    fun add(key: ItemKey) = update(all() + key.id as Id)

    @Suppress("UNCHECKED_CAST")
    fun remove(key: ItemKey) = update(all() - key.id as Id)

    /** Adds a favourite item of the content, by its id. */
    fun add(item: FavoriteItem) = update(all() + parse(item.favoriteId))

    fun remove(item: FavoriteItem) = update(all() - parse(item.favoriteId))

    @Synchronized
    private fun update(ids: Set<Id>) {
        preferences.edit().putStringSet(KEYS, ids.mapTo(HashSet()) { it.toString() }).apply()
        state.value = ids
    }

    companion object {
        private const val KEYS = "keys"

        /** The store of items with Long ids named [name] in [preferences]' file. */
        fun longs(preferences: SharedPreferences) = KeyedStore(preferences, String::toLong)
    }
}
