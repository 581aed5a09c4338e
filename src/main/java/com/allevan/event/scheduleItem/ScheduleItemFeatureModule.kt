/*
 * Registers the schedule's bindings: the saved-items store, the list and item screens, the list's
 * view model, the search provider and the My Schedule counter. The saved-items store is a single
 * instance backed by a private SharedPreferences file. The view model, the reducer and the counter
 * all fetch it under the same MY_SCHEDULE name, so they share one set of saved ids.
 */
package com.allevan.event.scheduleItem

import android.content.Context
import androidx.lifecycle.ViewModel
import binding.BindingArgs
import com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleItemDetailFeature
import com.allevan.event.searchProvider.ScheduleSearchProvider
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel
import com.allevan.event.scheduleItem.viewmodel.ScheduleReducer
import com.allevan.interfacekit.counter.Counter
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.filtering.FilteringParams
import di.DIContainer
import di.get
import favorites.FavoritesStore
import kinds.BindingKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonElement
import modules.FeatureModule
import recipe.EventConfigurationHolder
import registration.BindingRegistrar
import registration.Registrar
import registry.FeatureRegistry
import schedule.ScheduleRepository
import schedulestore.ScheduleStore
import search.SearchProvider
import store.KeyedStore
import widgets.WidgetFactory

/** The schedule: its screens, the items the user saves to "My Schedule", its counter and its search. */
class ScheduleItemFeatureModule : FeatureModule {
    override fun register(registrar: BindingRegistrar) {
        // A singleton, so every user of MY_SCHEDULE sees the same ids; the name is also the
        // preferences file name.
        registrar.bind(KeyedStore::class, BindingKind.SINGLETON, MY_SCHEDULE) { c: DIContainer, _: BindingArgs ->
            KeyedStore.longs(c.get<Context>().getSharedPreferences(MY_SCHEDULE, Context.MODE_PRIVATE))
        }
        FeatureRegistry.register(registrar as Registrar, ScheduleFeature.KEY) { _: DIContainer, _: BindingArgs -> ScheduleFeature() }
        FeatureRegistry.register(registrar, ScheduleItemDetailFeature.FEATURE_KEY) { _: DIContainer, _: BindingArgs -> ScheduleItemDetailFeature() }
        // The screen's view model, for its layout data and the screen's scope.
        registrar.bind(ViewModel::class, BindingKind.PROVIDER, ScheduleListViewModel::class.java) { c: DIContainer, args: BindingArgs ->
            val layout = args.values[0] as ScheduleLayoutData
            // The args must come in this order: the layout data first, then the screen's coroutine
            // scope.
            val scope = args.values[1] as CoroutineScope
            // Opens in saved-items mode only when favoriteConfig asks for it; a missing config
            // gives the default mode.
            val mode = if (layout.favoriteConfig?.defaultToMySchedule == true) FilteringHandler.Mode.MY_FAVORITES else FilteringHandler.Mode.DEFAULT
            // The same handler goes to both the reducer and the view model, so both read one
            // filter state.
            val filtering = FilteringHandler(FilteringParams(mode, mapOf("filteringInfo" to layout.filters)))
            val reducer = ScheduleReducer(
                c.get(), c.get(MY_SCHEDULE), c.get<FavoritesStore>(), filtering, c.get<EventConfigurationHolder>(), c.get(),
                WidgetFactory(xc.NetworkState(c)), layout, c.get(), c.get(),
            )
            // The store runs the reducer in the screen's scope. This is a provider binding, so
            // each screen gets a new view model.
            ScheduleListViewModel(c.get(MY_SCHEDULE), c.get(), filtering, c.get(), layout, ScheduleStore(reducer, scope), scope)
        }
        registrar.bind(SearchProvider::class, BindingKind.PROVIDER, ScheduleSearchProvider.KEY) { c: DIContainer, _: BindingArgs ->
            ScheduleSearchProvider(c.get(), c.get(), c.get())
        }
        // The counter's JSON params arrive as the first arg.
        registrar.bind(Counter::class, BindingKind.PROVIDER, MyScheduleCounter.KEY) { c: DIContainer, args: BindingArgs ->
            MyScheduleCounter(args.values[0] as JsonElement, c.get<ScheduleRepository>(), c.get(MY_SCHEDULE), c.logger)
        }
    }

    companion object {
        const val MY_SCHEDULE = "MySchedule"
    }
}
