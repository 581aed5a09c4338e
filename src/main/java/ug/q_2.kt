/*
 * Stand-in: kotlinx.coroutines.channels.ProducerScope under its obfuscated name, i being trySend,
 * M() its channel (this scope, as the SendChannel it is) and c close.
 */
package ug

import kotlinx.coroutines.channels.ProducerScope

interface q_2<E> : ProducerScope<E> {
    /** trySend; the result is the channel result, boxed. */
    fun i(element: E): Any? = trySend(element)

    fun M(): q_2<E> = this

    fun c(cause: Throwable?): Boolean = close(cause)

    companion object {
        /** A scope from the coroutines library under this name. */
        fun <E> of(scope: ProducerScope<E>): q_2<E> = object : q_2<E>, ProducerScope<E> by scope {}
    }
}
