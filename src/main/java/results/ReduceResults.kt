package results

import redux.Next

/** The reducers' Next values, as the list screens' reducer builds them. */
object ReduceResults {
    @JvmStatic
    fun <S, A> of(state: S): Next<S, A> = Next(state)

    @JvmStatic
    fun <S, A> withActions(state: S, actions: Array<A>): Next<S, A> = Next(state, null, actions.toList())
}
