/* Stand-in: the flow that kotlinx.coroutines' combine(flow1, flow2, transform) returns. */
package vg

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class U_2<T1, T2, R>(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    transform: Function3<T1, T2, Continuation<R>, Any?>,
) : Flow<R> by combine(flow1, flow2, @Suppress("UNCHECKED_CAST") (transform as suspend (T1, T2) -> R))
