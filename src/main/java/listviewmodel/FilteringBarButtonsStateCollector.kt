/*
 * Reads the list view model's current state once, without keeping a subscription.
 */
package listviewmodel

import com.allevan.interfacekit.list.viewmodel.ListState
import com.allevan.interfacekit.list.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class FilteringBarButtonsStateCollector(val model: ListViewModel<Any?>) {
    /**
     * first() suspends until the state flow emits, returns that value and stops collecting.
     */
    suspend fun CoroutineScope.invoke(): ListState = model.state.state.first()

}
