/*
 * Lists the saved activities by filtering the repository's activity list against the live set of
 * saved ids, which the base list view model also receives as its saved-item store.
 */
package viewmodel

import app.content.activity.ContentActivityEntity
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.lists.ListViewModel
import events.EventRepository
import favorites.FavoritesStore
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import network.NetworkState
import store.KeyedStore

/** The activities the user saved ("My Activities"), in the event's order. */
class MyActivitiesModel(
    private val repository: EventRepository,
    filteringHandler: FilteringHandler,
    networkState: NetworkState,
    favoritesStore: FavoritesStore,
    private val myActivities: KeyedStore<Long>,
    locale: Locale,
) : ListViewModel<ContentActivityEntity>(filteringHandler, networkState, favoritesStore, myActivities, locale) {
    /**
     * The repository is read once per collection, and each change of saved ids re-filters that
     * list in repository order; a saved id with no matching activity adds nothing.
     */
    fun savedActivities(): Flow<List<ContentActivityEntity>> =
        combine(flow { emit(repository.activities()) }, myActivities.observeKeys()) { all, saved -> all.filter { it.id in saved } }
}
