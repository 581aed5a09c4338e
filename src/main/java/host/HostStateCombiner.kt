package host

import android.content.Intent
import kotlin.coroutines.Continuation

/** The combine transform of MainActivity: pairs the UI state with the latest broadcast. */
class HostStateCombiner(arity: Int, completion: Continuation<*>?) : Function3<HostUiState, Intent?, Continuation<HostState>, Any?> {
    override fun invoke(ui: HostUiState, broadcast: Intent?, continuation: Continuation<HostState>): Any = HostState(ui, broadcast)
}
