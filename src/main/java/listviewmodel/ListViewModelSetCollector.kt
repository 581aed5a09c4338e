/*
 * Keeps the list view model's state in step with the repository's favorites.
 */
package listviewmodel

import com.allevan.interfacekit.list.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.shareIn

class ListViewModelSetCollector(val model: ListViewModel<Any?>) {
    suspend fun CoroutineScope.invoke() {
        // Eager sharing in model.scope starts the favorites flow at once and ties it to that
        // scope; collectLatest drops an unfinished reduce when newer favorites arrive.
        model.repository.favorites().shareIn(model.scope, SharingStarted.Eagerly).collectLatest {
            model.state.reduce(ItemsSetReducer(it))
        }
    }
}
