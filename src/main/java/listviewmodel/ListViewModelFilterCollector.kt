/*
 * Feeds each filtering state of a list view model into its state as a FilteringPredicateReducer.
 */
package listviewmodel

import com.allevan.interfacekit.list.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ListViewModelFilterCollector(val model: ListViewModel<Any?>) {
    suspend fun CoroutineScope.invoke() {
        // collectLatest cancels an unfinished reduce when a newer filtering state arrives.
        model.filteringState.collectLatest {
            val source = FilteringPredicateReducer(it)
            model.state.reduce(source)
        }
    }
}
