/*
 * Collects a flow into an existing FlowCollector, suspending until the flow completes.
 */
package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

object FlowUtils {
    suspend fun <T> collectWith(flow: Flow<T>, collector: FlowCollector<T>) {
        flow.collect(collector)
    }
}
