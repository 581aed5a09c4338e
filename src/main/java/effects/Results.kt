package effects

import redux.Next

/** The reducers' Next values, as the schedule's reducer builds them. */
object Results {
    @JvmStatic
    fun <S, A> next(state: S): Next<S, A> = Next(state)

    @JvmStatic
    fun <S, A> nextWithActions(state: S, actions: Array<A>): Next<S, A> = Next(state, null, actions.toList())
}
