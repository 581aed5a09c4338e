package redux

import kotlinx.coroutines.flow.Flow

/** Turns a screen's state and an action into the next state, with the actions and the effect that follow. */
fun interface Reducer<S, A> {
    fun reduce(state: S, action: A): Next<S, A>
}

/** The next state, and what follows it: actions to handle next, or an effect that may bring more. */
class Next<S, A> @JvmOverloads constructor(
    @JvmField val state: S,
    @JvmField val effect: Effect<A>? = null,
    @JvmField val actions: List<A> = emptyList(),
)

/** Work a reducer hands to the store, which dispatches the actions it brings. */
sealed interface Effect<A>

/** An effect that runs once and brings at most one action. */
class SuspendEffect<A>(@JvmField val block: suspend () -> A?) : Effect<A>

/** An effect whose every action is dispatched as it comes. */
class FlowEffect<A>(@JvmField val flow: Flow<A>) : Effect<A>

/** An effect under a name: a new one cancels the one of that name still running, unless [keepRunning]. */
class NamedEffect<A>(@JvmField val effect: Effect<A>, @JvmField val keepRunning: Boolean, @JvmField val name: String) : Effect<A>
