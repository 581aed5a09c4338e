/*
 * Applies the context's thread context elements to the current thread and later undoes them.
 * updateThreadContext returns a state whose type marks the path it took: the sentinel, one
 * element's previous value, or a ThreadState. restoreThreadContext must be given that same state
 * so it undoes the matching path.
 */
package xg

import D7.SentinelValue
import kotlin.coroutines.CoroutineContext
import sg.ThreadContextElement

/**
 * Compared by identity in restoreThreadContext to skip all work when the context had no elements.
 */
@JvmField
internal val NO_THREAD_ELEMENTS = SentinelValue("NO_THREAD_ELEMENTS", 2)

// Counts the thread context elements; a single element is returned as itself instead of a count
internal fun threadElements(context: CoroutineContext): Any =
    context.fold<Any?>(0) { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            // After the first element the accumulator is that element, not an Int, so it counts as
            // 1: elements a, b, c fold to 0, a, 2, 3.
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }!!

internal fun updateThreadContext(context: CoroutineContext, oldValue: Any?): Any? {
    // A non-null oldValue is taken as an already computed threadElements result, which saves a
    // second fold.
    val oldState = oldValue ?: threadElements(context)
    if (oldState == 0) return NO_THREAD_ELEMENTS
    return when (oldState) {
        is Int -> {
            // slow path
            context.fold(ThreadState(oldState, context)) { state, element ->
                if (element is ThreadContextElement<*>) {
                    element as ThreadContextElement<Any?>
                    val oldValue = element.updateThreadContext(state.context)
                    state.values[state.index] = oldValue
                    state.elements[state.index] = element
                    state.index++
                }
                state
            }
        }
        else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

internal fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    when {
        oldState === NO_THREAD_ELEMENTS -> return // very cheap in common case
        oldState is ThreadState -> {
            // slow path -- multiple thread context elements
            for (i in oldState.elements.indices.reversed()) {
                oldState.elements[i]!!.restoreThreadContext(oldState.values[i])
            }
        }
        else -> {
            // fast path -- single thread context element
            val element = context.fold<ThreadContextElement<*>?>(null) { found, element ->
                found ?: (element as? ThreadContextElement<*>)
            }
            // the compiler does not understand that we've checked type in fold above
            (element as ThreadContextElement<Any?>).restoreThreadContext(oldState)
        }
    }
}
