package viewmodels

import binding.BindingArgs
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.list.initializer.ListLayoutData
import com.allevan.interfacekit.list.viewmodel.ListAction
import com.allevan.interfacekit.list.viewmodel.ListState
import com.allevan.interfacekit.list.viewmodel.ListViewModel
import com.allevan.interfacekit.list.viewmodel.ListViewModel2
import di.DIContainer
import di.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import preferences.Preferences
import store.Store

/**
 * A view-model binding lambda under a readable name (app.registry.ViewModelModule); kind 1, its one
 * body here, builds a list screen's view model from what the lookup is given (the layout data, its
 * reducer ListViewModel2, the state and filtering to start from, and the screen's scope): the
 * saved items of its list, its filtering and a store over that reducer; the screen's scope ends
 * when the view model is cleared.
 */
class ListViewModelInitializer(@Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(container: Any?, args: Any?): Any {
        val c = container as DIContainer
        val values = (args as BindingArgs).values
        val data = values[0] as ListLayoutData
        val reducer = values[1] as ListViewModel2<Any?>
        val store = Store(values[2] as ListState, reducer as redux.Reducer<ListState, ListAction>, CoroutineScope(SupervisorJob() + Dispatchers.IO))
        val scope = values[4] as CoroutineScope
        return ListViewModel<Any?>(reducer.favorites, values[3] as FilteringHandler, Preferences(c.get()), data, store, scope).apply { addCloseable { scope.cancel() } }
    }
}
