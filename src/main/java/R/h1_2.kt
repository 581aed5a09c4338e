/*
 * Stand-in: the runtime's collectAsState producer (SnapshotFlowKt collectAsState's suspend lambda)
 * under its obfuscated name: it collects the flow into the produced state, in context unless that
 * is empty. The last argument is the continuation such lambdas are made with.
 */
package R

import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class h1_2<T>(
    private val context: CoroutineContext,
    private val flow: Flow<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProduceStateScope<T>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<T>) {
        if (context == EmptyCoroutineContext) {
            flow.collect { scope.value = it }
        } else {
            withContext(context) { flow.collect { scope.value = it } }
        }
    }
}
