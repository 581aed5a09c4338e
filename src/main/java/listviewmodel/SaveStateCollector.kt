/*
 * Takes one reading of the list view model's state, for saving it.
 */
package listviewmodel

import com.allevan.interfacekit.list.viewmodel.ListState
import com.allevan.interfacekit.list.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class SaveStateCollector(val model: ListViewModel<Any?>) {
    /**
     * first() suspends until a state is emitted, then returns it and cancels collection.
     */
    suspend fun CoroutineScope.invoke(): ListState = model.state.state.first()
}
