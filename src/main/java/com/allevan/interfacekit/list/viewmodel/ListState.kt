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
import recipe.Recipe
import widget.Widget

// Only the filtering predicate and the selected list are persisted; the rest is rebuilt at runtime.
@Serializable
internal data class ListState(
    @Transient val layout: ListLayout? = null,
    val filteringPredicate: FilteringPredicate.FilteringPredicateComputed? = null,
    val selectedList: SelectedList = SelectedList.Full,
    @Transient val content: ListMetaState? = null,
    @Transient val authorizedWidgets: List<Widget> = emptyList(),
) : Recipe<ListState> {
    /**
     * Returns the generated serializer, which Recipe uses for persisting.
     */
    override fun selfSerializer(): KSerializer<ListState> = serializer()
}
