/*
 * Stand-in: the runtime's produceState effect (ProduceStateKt's suspend lambda) under its
 * obfuscated name: it runs the producer on a ProduceStateScope over the state. The last argument
 * is the continuation such lambdas are made with.
 */
package R

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

class f1_2<T>(
    private val producer: suspend ProduceStateScope<T>.() -> Unit,
    private val state: MutableState<T>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        producer(Scope(state, scope.coroutineContext))
    }

    private class Scope<T>(
        state: MutableState<T>,
        override val coroutineContext: CoroutineContext,
    ) : ProduceStateScope<T>, MutableState<T> by state {
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
            try {
                suspendCancellableCoroutine<Nothing> { }
            } finally {
                onDispose()
            }
        }
    }
}
