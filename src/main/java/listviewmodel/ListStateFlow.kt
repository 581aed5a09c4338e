/*
 * Adapts a flow of list states into a flow of their content as ListMetaState.
 */
package listviewmodel

import com.allevan.interfacekit.list.viewmodel.ListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListStateFlow(private val source: Flow<ListState>) : Flow<ListMetaState> {
    override suspend fun collect(collector: FlowCollector<ListMetaState>) {
        // Each collection starts a fresh collection of the source, forwarding through a
        // ListStateFlowCollector.
        source.collect(ListStateFlowCollector(collector))
    }
}
