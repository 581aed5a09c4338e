/*
 * Adapts a flow of list states into a flow of their selected ListFilterMode.
 */
package listviewmodel

import com.allevan.interfacekit.list.viewmodel.ListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringStateFlow(private val source: Flow<ListState>) : Flow<ListFilterMode> {
    override suspend fun collect(collector: FlowCollector<ListFilterMode>) {
        // Each collection starts a fresh collection of the source, forwarding through a
        // FilteringStateCollector.
        source.collect(FilteringStateCollector(collector))
    }
}
