/*
 * Connects a list screen's state store to the filtering handler: each computed predicate is sent
 * to the store as an action, and changes in the store's own state trigger further actions. The
 * collectors start during construction in the given scope, so the store receives actions before
 * any UI reads state.
 */
package com.allevan.interfacekit.list.viewmodel

import androidx.lifecycle.ViewModel
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.filtering.FilteringInfo
import com.allevan.interfacekit.list.initializer.ListLayoutData
import filteringsetup.FilteringSetup
import store.KeyedStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import layout.ListLayout
import preferences.Preferences
import recipe.Recipe
import statestore.StateStore

class ListViewModel<Id>(
    val repository: KeyedStore<*>,
    @JvmField val filteringHandler: FilteringHandler,
    private val preferences: Preferences,
    private val layoutData: ListLayoutData,
    private val store: StateStore<ListState, ListAction>,
    val scope: CoroutineScope,
) : ViewModel() {
    val state get() = store

    /**
     * Replay is zero and sharing starts lazily, so a predicate emitted before the first collector
     * subscribes is never replayed.
     */
    val filteringState = filteringHandler.computedPredicateFlow().shareIn(scope, SharingStarted.Lazily, 0)

    init {
        scope.launch {
            filteringState.collect { predicate ->
                store.dispatch(ListAction.UpdateFilteringPredicate(predicate))
            }
        }
        // distinctUntilChanged means content reloads only when the selected list actually changes,
        // not on every state update.
        scope.launch {
            store.state.map { it.filterMode }.distinctUntilChanged().collect { selectedList ->
                store.dispatch(ListAction.LoadContent(selectedList))
            }
        }
        scope.launch {
            store.state.map { it.layout }.distinctUntilChanged().collect { layout ->
                store.dispatch(ListAction.UpdateLayout(layout))
            }
        }
    }

    /**
     * Starts as null and stays null until the store has produced content.
     */
    val layoutState = store.state.map { it.content }.stateIn(scope, SharingStarted.Lazily, null)

    /**
     * The key always comes from the layout data, whatever layout is passed in.
     */
    fun getFiltering(layout: ListLayout): FilteringSetup =
        filteringHandler.filteringFor(layout, layoutData.filtering.key)

    @Serializable
    data class SavedFiltering(
        val filteringInfoMap: Map<FilteringHandler.Mode, FilteringInfo?> = emptyMap(),
    ) : Recipe<SavedFiltering> {
        override fun selfSerializer(): KSerializer<SavedFiltering> = serializer()
    }
}
