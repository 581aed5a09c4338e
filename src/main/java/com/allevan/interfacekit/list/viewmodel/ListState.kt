/*
 * Holds one list screen's state as an immutable value used as a Recipe. Layout, loaded content and
 * authorized widgets start as null or empty and are filled in at runtime.
 */
package com.allevan.interfacekit.list.viewmodel

import com.allevan.interfacekit.filtering.FilteringPredicate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import layout.ListLayout
import listingwidgets.ListingWidgetItem
import listviewmodel.ListFilterMode
import listviewmodel.ListMetaState
import recipe.Recipe

// Only the filtering predicate and the selected list (filterMode) are persisted; the rest is rebuilt at runtime.
@Serializable
data class ListState(
    @Transient @JvmField val layout: ListLayout? = null,
    @JvmField val filterMode: ListFilterMode = ListFilterMode.Full,
    @JvmField val filtering: FilteringPredicate.FilteringPredicateComputed? = null,
    @Transient @JvmField val content: ListMetaState? = null,
    @Transient @JvmField val widgets: List<ListingWidgetItem> = emptyList(),
) : Recipe<ListState> {
    /**
     * Returns the generated serializer, which Recipe uses for persisting.
     */
    override fun selfSerializer(): KSerializer<ListState> = Companion.serializer()

    companion object {
        /** copy, for Java: each bit of [mask], from the lowest, keeps the state's own value of the field in that place. */
        @JvmStatic
        fun copy(state: ListState, layout: ListLayout?, filterMode: ListFilterMode?, filtering: FilteringPredicate.FilteringPredicateComputed?, content: ListMetaState?, widgets: List<ListingWidgetItem>?, mask: Int) = ListState(
            if (mask and 1 != 0) state.layout else layout,
            if (mask and 2 != 0) state.filterMode else filterMode!!,
            if (mask and 4 != 0) state.filtering else filtering,
            if (mask and 8 != 0) state.content else content,
            if (mask and 16 != 0) state.widgets else widgets!!,
        )
    }
}
