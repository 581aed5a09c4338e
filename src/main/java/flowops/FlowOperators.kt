/* Stand-in: kotlinx.coroutines.flow.FlowKt under a renamed name. */
package flowops

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn

/**
 * Static wrappers that let Java code call the flowOn and launchIn extension functions.
 */
object FlowOperators {
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /**
     * Starts collecting the flow in scope and returns its Job, and cancelling that Job stops the
     * collection.
     */
    @JvmStatic
    fun <T> launchIn(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
