package com.allevan.interfacekit.lists

import com.allevan.interfacekit.filtering.FilteringHandler
import favorites.FavoritesStore
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import network.NetworkState
import store.KeyedStore

/**
 * The view model of a list screen: its filtering, the user's saved items (selectedTags), the
 * texts (favoritesStore) and the locale its items are sorted in; subclasses keep those they use.
 * itemsFlow narrows the list to what is shown.
 */
open class ListViewModel<T>(
    @JvmField val filteringHandler: FilteringHandler,
    val networkState: NetworkState,
    favoritesStore: FavoritesStore,
    selectedTags: KeyedStore<*>,
    val locale: Locale,
) : androidx.lifecycle.T_2() {
    /** The same dependencies, in that order, in one list (as a binding's arguments hand them). */
    constructor(dependencies: List<*>) : this(
        dependencies[0] as FilteringHandler,
        dependencies[1] as NetworkState,
        dependencies[2] as FavoritesStore,
        dependencies[3] as KeyedStore<*>,
        dependencies[4] as Locale,
    )

    val filtering: FilteringHandler get() = filteringHandler

    open fun itemsFlow(list: List<T>): Flow<List<T>> = flowOf(list)

    /** The filtering a list screen saved: its mode, when one was chosen. */
    class SavedFiltering(@JvmField val mode: FilteringHandler.Mode?)
}
