/*
 * Passes each list state's content on to the wrapped collector.
 */
package listviewmodel

import com.allevan.interfacekit.list.viewmodel.ListState
import kotlinx.coroutines.flow.FlowCollector

internal class ListStateFlowCollector(private val collector: FlowCollector<ListMetaState>) :
    FlowCollector<ListState> {
    override suspend fun emit(value: ListState) {
        // Suspends until downstream has taken the value.
        value.content?.let { collector.emit(it) }
    }
}
