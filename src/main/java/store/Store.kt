package store

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import redux.Effect
import redux.FlowEffect
import redux.NamedEffect
import redux.Reducer
import redux.SuspendEffect

/**
 * A screen's state, changed only by its reducer: each action handled gives the next state, then
 * the actions that follow it are handled in turn, and its effect runs in [scope], dispatching the
 * actions it brings.
 */
open class Store<S, A>(initial: S, private val reducer: Reducer<S, A>, private val scope: CoroutineScope) {
    private val mutableState = MutableStateFlow(initial)
    private val namedJobs = ConcurrentHashMap<String, Job>()

    val state: StateFlow<S> get() = mutableState

    fun handle(action: A) {
        val next = synchronized(this) {
            reducer.reduce(mutableState.value, action).also { mutableState.value = it.state }
        }
        next.effect?.let(::run)
        next.actions.forEach(::handle)
    }

    fun dispatch(action: A) = handle(action)

    fun reduce(action: A) = handle(action)

    private fun run(effect: Effect<A>) {
        when (effect) {
            is SuspendEffect -> scope.launch { effect.block()?.let(::handle) }
            is FlowEffect -> scope.launch { effect.flow.collect(::handle) }
            is NamedEffect -> {
                val previous = namedJobs[effect.name]
                if (!effect.keepRunning) previous?.cancel()
                val job = scope.launch {
                    when (val inner = effect.effect) {
                        is SuspendEffect -> inner.block()?.let(::handle)
                        is FlowEffect -> inner.flow.collect(::handle)
                        is NamedEffect -> run(inner)
                    }
                }
                namedJobs[effect.name] = job
            }
        }
    }
}
