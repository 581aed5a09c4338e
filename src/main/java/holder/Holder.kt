/*
 * Keeps the current core configuration in one MutableStateFlow and exposes it read-only under
 * several names; every getter returns that same flow, so an update reaches all of them.
 */
package holder

import com.allevan.core.recipe.CoreConfiguration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import recipe.Recipe

/** Holds the app's current core configuration, null until the content gives one, and its updates. */
open class Holder(@Suppress("UNUSED_PARAMETER") recipe: Recipe<*>?) {
    private val state = MutableStateFlow<CoreConfiguration?>(null)

    val configuration: StateFlow<CoreConfiguration?>
        get() = state

    val configurationFlow: Flow<CoreConfiguration?>
        get() = state

    val configFlow: StateFlow<CoreConfiguration?>
        get() = state

    val value: CoreConfiguration?
        get() = state.value

    fun update(configuration: CoreConfiguration?) {
        // Setting a value equal to the current one emits nothing, since StateFlow skips equal
        // values.
        state.value = configuration
    }
}
