/*
 * Passes each list state's selected list (its filterMode) on to the wrapped collector.
 */
package listviewmodel

import com.allevan.interfacekit.list.viewmodel.ListState
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringStateCollector(private val collector: FlowCollector<ListFilterMode>) :
    FlowCollector<ListState> {
    override suspend fun emit(value: ListState) {
        // Suspends until downstream has taken the value.
        collector.emit(value.filterMode)
    }
}
