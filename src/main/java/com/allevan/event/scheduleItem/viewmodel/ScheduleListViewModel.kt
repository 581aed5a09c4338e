/*
 * Turns the schedule store's state into separate UI flows for the list, timeline, header, empty
 * view and selected schedule, all run in the supplied scope. Three collectors start at construction.
 * One reports filtering changes to the tracker, one loads the items again on them. The other
 * feeds favourites back into the same
 * store, so store state both drives and receives updates. filterLayout hands a layout to the
 * filtering handler along with the schedule's filter id.
 */
package com.allevan.event.scheduleItem.viewmodel

import androidx.lifecycle.ViewModel
import com.allevan.event.scheduleItem.ScheduleLayoutData
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.filtering.FilteringHandler.Mode
import com.allevan.interfacekit.filtering.FilteringInfo
import empty.EmptySource
import favorites.FavoritesStore
import header.HeaderSource
import store.KeyedStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import layout.LayoutConfig
import recipe.Recipe
import schedulestore.ScheduleStore
import selection.SelectedScheduleSource
import store.Store
import tracking.Tracker
import tracking.trackEvent

class ScheduleListViewModel(
    private val mySchedule: KeyedStore<Long>,
    private val localization: FavoritesStore,
    val filteringHandler: FilteringHandler,
    private val tracker: Tracker,
    private val layoutData: ScheduleLayoutData,
    scheduleStore: ScheduleStore,
    private val scope: CoroutineScope
) : ViewModel() {
    val _store: Store<ScheduleState, ScheduleAction> = scheduleStore
    @JvmField val dispatcher: Store<ScheduleState, ScheduleAction> = scheduleStore
    /**
     * Shared eagerly with no replay, so the upstream is collected from construction and later
     * subscribers see only later emissions.
     */
    private val filterState = FilterState(filteringHandler.filteringState().shareIn(scope, SharingStarted.Eagerly, 0))

    init {
        scope.launch {
            filteringHandler.filteringState().collect { (mode, items) ->
                val tab = items.find { it.selected }
                when {
                    mode == Mode.MY_FAVORITES -> tracker.trackEvent(name = "[Schedule] Toggled Saved", props = mapOf("Saved" to true))
                    tab != null -> tracker.trackEvent(name = "[Schedule] Tap Tab", props = mapOf("Text" to tab.item.text, "Link" to tab.item.linkId), saveIdentity = false)
                }
            }
        }
        scope.launch {
            // A new filtering (the mode that ScheduleSelected sets) loads the items again.
            filterState.state.collect { _store.handle(ScheduleAction.LoadItems) }
        }
        scope.launch {
            // Reruns whenever either the store's list items or the favourite ids change, once both
            // have emitted.
            combine(_store.state.map { (it.listContent as? ListContent.Loaded)?.items }, mySchedule.favorites()) { items, favorites -> items to favorites }.collect { (items, favorites) ->
                val fav = favorites.mapNotNull { items?.find(favoriteId = it) }
                _store.handle(ScheduleAction.SetFavorites(fav))
            }
        }
    }

    /**
     * Null until the first collector arrives; after that the upstream stays active in the scope.
     */
    val listFlow = ListSource(_store.state).stateIn(scope, SharingStarted.Lazily, null)
    val timelineFlow = TimelineSource(_store.state).stateIn(scope, SharingStarted.Lazily, null)
    val headerFlow = HeaderSource(_store.state, 1).stateIn(scope, SharingStarted.Lazily, null)
    val emptyFlow = EmptySource(_store.state, 1).stateIn(scope, SharingStarted.Lazily, null)
    val selectedScheduleFlow = Ce.d_2.j(SelectedScheduleSource(_store.state, 1).shareIn(scope, SharingStarted.Lazily, 0))

    fun filterLayout(layout: LayoutConfig) =
        filteringHandler.filterLayout(layout, layoutData.filters.id)

    @Serializable
    data class SavedFiltering(val mode: Mode, val filteringInfo: FilteringInfo? = null) : Recipe<SavedFiltering> {
        override fun typeSerializer(): KSerializer<SavedFiltering> = Companion.serializer()
    }
}
