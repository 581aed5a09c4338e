/*
 * Registers what the map and place screens take from the container. The texts and analytics are
 * bound as providers; the place repository and the favourite places' store are bound as
 * singletons.
 */
package app.maps

import android.content.Context
import app.onboarding.DetailViewModelFactory
import binding.BindingArgs
import store.KeyedStore
import repository.LocationRepository
import di.DIContainer
import di.get
import kinds.BindingKind
import localization.Localizer
import modules.Module
import registration.Registrar
import tracking.AnalyticsTracker

/** What the map and place screens take from the app: its texts and analytics, the content's places and the user's favourite ones. */
class MapsModule : Module {
    override fun register(registrar: Registrar) {
        registrar.bind(Localizer::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> Localizer(c.get()) }
        registrar.bind(AnalyticsTracker::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> AnalyticsTracker(c.get()) }
        // Both constructor arguments are looked up from the container by their inferred types.
        registrar.bind(LocationRepository::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> LocationRepository(c.get(), c.get()) }
        // The store is bound under the name MY_LOCATIONS and backed by the private preferences
        // file "favorites_" plus that name; its last argument is the identity function.
        registrar.bind(KeyedStore::class, BindingKind.SINGLETON, DetailViewModelFactory.MY_LOCATIONS) { c: DIContainer, _: BindingArgs ->
            KeyedStore<String>(c.get<Context>().getSharedPreferences("favorites_" + DetailViewModelFactory.MY_LOCATIONS, Context.MODE_PRIVATE)) { it }
        }
    }
}
