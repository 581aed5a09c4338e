package remote

import com.allevan.core.remotestate.RemoteStateEntry
import com.allevan.core.remotestate.RemoteStateValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The state that the app publishes as the user's remote state: entries by key in their scope, and
 * the values dispatched to it, of which the last is kept. Observers follow both.
 */
open class RemoteStateInteractor {
    private val state = MutableStateFlow<Map<RemoteStateEntry.Scope, Map<String, RemoteStateEntry>>>(emptyMap())
    private val latest = MutableStateFlow<RemoteStateValue?>(null)

    val entries: StateFlow<Map<RemoteStateEntry.Scope, Map<String, RemoteStateEntry>>>
        get() = state

    val value: StateFlow<RemoteStateValue?>
        get() = latest

    fun set(scope: RemoteStateEntry.Scope, entry: RemoteStateEntry) = state.update { it + (scope to (it[scope].orEmpty() + (entry.key to entry))) }

    fun dispatch(value: RemoteStateValue) {
        latest.value = value
    }
}
