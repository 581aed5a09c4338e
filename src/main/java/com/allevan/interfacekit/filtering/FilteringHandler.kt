package com.allevan.interfacekit.filtering

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable

/**
 * The filtering of one list screen: whether it shows all items or the user's own (mode), and which
 * of the content's filter tabs is selected.
 */
class FilteringHandler(params: FilteringParams) {
    @Serializable
    enum class Mode { DEFAULT, MY_FAVORITES }

    /** One filter tab and whether it is the selected one. */
    data class Item(val item: FilteringInfo.Tab, val selected: Boolean)

    /** The mode and the tabs, as they are now. */
    data class State(val mode: Mode, val items: List<Item>) {
        fun computedPredicates(): List<FilteringPredicate.FilteringPredicateComputed> =
            items.filter { it.selected }.map { FilteringPredicate(setOf(it.item.linkId)).compute(emptyMap<String, Any>()) }
    }

    private val state = MutableStateFlow(State(params.mode, params.tabs().map { Item(it, it.selected) }))

    fun setMode(mode: Mode) {
        state.value = state.value.copy(mode = mode)
    }

    /** Selects the tab of [linkId], or none when null. */
    fun select(linkId: String?) {
        state.value = state.value.copy(items = state.value.items.map { it.copy(selected = it.item.linkId == linkId) })
    }

    /** Takes the filter tabs of [layout] when its filtering is the one named [id]. */
    fun filterLayout(layout: layout.LayoutConfig, id: String) {
        if (layout.filteringInfo.key == id) state.value = state.value.copy(items = layout.filteringInfo.tabs.map { Item(it, it.selected) })
    }

    /** The filter bar of [layout], for the filtering named [key]. */
    fun filteringFor(layout: Any, key: String) = filteringsetup.FilteringSetup(this, key, state.value.items)

    fun currentState(): State = state.value

    fun filteringState(): Flow<State> = state

    /** The predicate of the selected tab, or one that lets every item through. */
    fun computedPredicateFlow(): Flow<FilteringPredicate.FilteringPredicateComputed> =
        state.map { it.computedPredicates().firstOrNull() ?: FilteringPredicate().compute(emptyMap<String, Any>()) }

    fun computedPredicate() = computedPredicateFlow()
}
