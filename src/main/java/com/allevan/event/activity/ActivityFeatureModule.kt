/*
 * Registers the activities feature with the binding registrar. register binds the event
 * repository, a store of longs named MY_ACTIVITIES, the activities data source factory and the
 * analytics provider, then adds the two list providers to FeatureRegistry under their list keys.
 */
package com.allevan.event.activity

import analytics.provider.AnalyticsProvider
import android.content.Context
import app.injection.ContentProviders
import datasource.DataSourceFactory
import registration.Registrar
import registry.FeatureRegistry
import binding.BindingArgs
import config.ConfigurationSource
import di.DIContainer
import di.get
import events.EventRepository
import kinds.BindingKind
import kotlinx.coroutines.Dispatchers
import modules.FeatureModule
import registration.BindingRegistrar
import store.KeyedStore

/** The event's activities: their list screens and the activities the user saves to "My Activities". */
class ActivityFeatureModule : FeatureModule {
    override fun register(registrar: BindingRegistrar) {
        // Each binding here builds its value from the container it is given; the repository is a
        // ConfigurationSource on the IO dispatcher.
        registrar.bind(EventRepository::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> ConfigurationSource(c.get(), Dispatchers.IO) }
        // Qualified by MY_ACTIVITIES and backed by the app-private SharedPreferences file of the
        // same name.
        registrar.bind(KeyedStore::class, BindingKind.SINGLETON, MY_ACTIVITIES) { c: DIContainer, _: BindingArgs ->
            KeyedStore.longs(c.get<Context>().getSharedPreferences(MY_ACTIVITIES, Context.MODE_PRIVATE))
        }
        registrar.bind(DataSourceFactory::class, BindingKind.PROVIDER, "ListProvider.Activities", ContentProviders(1))
        registrar.bind(AnalyticsProvider::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> AnalyticsProvider(c.get()) }
        // The cast throws if the registrar is not also a Registrar; the next line reuses the
        // smart-cast registrar.
        FeatureRegistry.register(registrar as Registrar, ActivitiesListDataProvider.ACTIVITIES_LIST_KEY) { _: DIContainer, _: BindingArgs -> ActivitiesListDataProvider() }
        FeatureRegistry.register(registrar, MyActivitiesListProvider.ACTIVITIES_LIST_KEY) { _: DIContainer, _: BindingArgs -> MyActivitiesListProvider() }
    }

    companion object {
        /**
         * Serves as both the binding qualifier and the preferences file name, so renaming it
         * leaves previously saved activities unread.
         */
        const val MY_ACTIVITIES = "MyActivities"
    }
}
