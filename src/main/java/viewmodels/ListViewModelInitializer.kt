package viewmodels

import binding.BindingArgs
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.filtering.FilteringParams
import com.allevan.interfacekit.list.initializer.ListLayoutData
import com.allevan.interfacekit.list.viewmodel.ListAction
import com.allevan.interfacekit.list.viewmodel.ListState
import com.allevan.interfacekit.list.viewmodel.ListViewModel
import com.allevan.interfacekit.list.viewmodel.ListViewModel2
import com.allevan.interfacekit.navigation.route.Router
import conditions.ConditionChecker
import datasource.DataSourceFactory
import di.DIContainer
import di.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import preferences.Preferences
import store.KeyedStore
import store.Store

/**
 * A view-model binding lambda under a readable name (app.registry.ViewModelModule); kind 1, its one
 * body here, builds a list screen's view model for the layout data, navigator and scope the lookup
 * is given: its filtering, the saved items of its list and ListViewModel2 as its reducer.
 */
class ListViewModelInitializer(@Suppress("unused") private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(container: Any?, args: Any?): Any {
        val c = container as DIContainer
        val (data, router, scope) = (args as BindingArgs).values.let { Triple(it[0] as ListLayoutData, it[1] as Router, it[2] as CoroutineScope) }
        val filtering = FilteringHandler(FilteringParams(FilteringHandler.Mode.DEFAULT, mapOf("filteringInfo" to data.filtering)))
        val store = c.get<KeyedStore<*>>(data.listName)
        val reducer = ListViewModel2<Any?>(c.get<DataSourceFactory>(data.providerName), store, c.get(), data, xc.NetworkState(c), ConditionChecker(c), c.logger, router, coroutines.Dispatchers.io)
        return ListViewModel<Any?>(store, filtering, Preferences(c.get()), data, Store(ListState(), @Suppress("UNCHECKED_CAST") (reducer as redux.Reducer<ListState, ListAction>), CoroutineScope(SupervisorJob() + Dispatchers.IO)), scope)
    }
}
