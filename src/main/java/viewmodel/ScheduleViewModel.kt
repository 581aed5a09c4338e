/*
 * Holds the schedule screen's repositories, stores and network watchers for its views, and derives
 * one live total of saved entries from the two saved-id stores.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import events.EventRepository
import favorites.FavoritesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import network.ConnectionMonitor
import network.NetworkState
import schedule.ScheduleRepository
import store.KeyedStore

/** How much the user saved: the saved schedule items and activities, counted as they change. */
class ScheduleViewModel(
    val events: EventRepository,
    val schedule: ScheduleRepository,
    val texts: FavoritesStore,
    val mySchedule: KeyedStore<Long>,
    val myActivities: KeyedStore<Long>,
    val connection: ConnectionMonitor,
    val networkState: NetworkState,
) : ViewModel() {
    /**
     * Emits once both stores have emitted; 3 saved items and 2 saved activities give 5, and every
     * later change to either store recomputes the sum.
     */
    fun savedCount(): Flow<Int> = combine(mySchedule.observeKeys(), myActivities.observeKeys()) { items, activities -> items.size + activities.size }
}
