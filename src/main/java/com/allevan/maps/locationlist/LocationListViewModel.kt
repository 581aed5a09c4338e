/*
 * Shows only those locations that pass both the current filter predicate and the selected tags.
 * Each new predicate starts a fresh repository query and cancels the previous one. The query
 * result is then combined with the observed tags. Output keeps the order of the given list and
 * appears only after both sources have emitted.
 */
package com.allevan.maps.locationlist

import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.filtering.FilteringInfo
import com.allevan.interfacekit.lists.ListViewModel
import favorites.FavoritesStore
import java.util.Locale
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import locations.LocationItem
import network.NetworkState
import persistence.JsonEncodable
import repository.LocationRepository
import store.KeyedStore

/**
 * The repository, favorites store and tag store are kept as properties and also handed to the base
 * list model.
 */
internal class LocationListViewModel(
    val locationRepository: LocationRepository,
    val favoritesStore: FavoritesStore,
    filteringHandler: FilteringHandler,
    networkState: NetworkState,
    val selectedTags: KeyedStore<String>,
    locale: Locale,
) : ListViewModel<LocationItem>(
    filteringHandler = filteringHandler,
    networkState = networkState,
    favoritesStore = favoritesStore,
    selectedTags = selectedTags,
    locale = locale,
) {

    // Re-evaluates the matching locations whenever the filter changes and merges them with the selected tags.
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun itemsFlow(list: List<LocationItem>): Flow<List<LocationItem>> =
        combine(
            selectedTags.observe(),
            filtering.computedPredicate().flatMapLatest { predicate ->
                locationRepository.matching(predicate)
            },
        ) { tags, matching ->
            list.filter { item -> item in matching && item.matches(tags) }
        }

    /**
     * Holds a filtering mode with optional filter info, which may be left out and then defaults to
     * null.
     */
    @Serializable
    data class SavedFiltering(
        val mode: FilteringHandler.Mode,
        val filteringInfo: FilteringInfo? = null,
    ) : JsonEncodable<SavedFiltering> {

        override fun serializer(): KSerializer<SavedFiltering> = Companion.serializer()

    }
}
