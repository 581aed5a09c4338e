/*
 * Tells the view model's filtering handler which mode matches the list being shown.
 * FilteringStateFlow narrows the state stream to its selected list, stateIn turns that into a
 * state flow, and each value is mapped to a FilteringHandler.Mode.
 */
package listviewmodel

import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.list.viewmodel.ListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn

class ListViewModelModeCollector(val model: ListViewModel<Any?>) {
    suspend fun CoroutineScope.invoke() {
        // Upstream starts on first collection and Full is seen first, so DEFAULT is set before any
        // real state; a state flow also skips repeated equal values.
        FilteringStateFlow(model.state.state).stateIn(model.scope, SharingStarted.Lazily, ListFilterMode.Full)
            .collectLatest {
                // The when is an expression, so every ListFilterMode needs a mapping here.
                model.filteringHandler.setMode(
                    when (it) {
                        ListFilterMode.Full -> FilteringHandler.Mode.DEFAULT
                        ListFilterMode.MyFavorites -> FilteringHandler.Mode.MY_FAVORITES
                    }
                )
            }
    }
}
