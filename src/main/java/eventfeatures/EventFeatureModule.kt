/*
 * Registers the event's shared services with the container when register is called. Each bind
 * names a type, a kind, a tag and a factory that receives the container and the lookup's
 * arguments. The tag is Unit for a plain binding and a string constant for a named one. Factories
 * look up their dependencies through c.get only when they run, so the bind calls need not be
 * ordered by dependency. Several bindings just forward to another type's binding.
 */
package eventfeatures

import android.content.Context
import com.allevan.interfacekit.interests.IsAnInterestCondition
import com.allevan.interfacekit.interests.ui.InterestsFeature
import condition.Condition
import store.KeyedStore
import app.injection.FeatureProviders
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.filtering.FilteringParams
import com.allevan.interfacekit.navigation.route.LinkRouter
import com.allevan.interfacekit.navigation.route.Router
import com.allevan.interfacekit.search.ui.SearchFeature
import registration.Registrar
import registry.FeatureRegistry
import links.LinkResolver
import network.ConnectionMonitor
import network.NetworkState
import binding.BindingArgs
import com.allevan.event.dao.EventDao
import di.DIContainer
import di.get
import eventconfig.EventConfigurationProvider
import java.time.ZonedDateTime
import kinds.BindingKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import migration.EventMigration
import modules.FeatureModule
import notification.NotificationPermissions
import prefs.ReminderPrefs
import recipe.EventConfigurationHolder
import recipe.EventRecipe
import recipe.EventRecipeOverride
import registration.BindingRegistrar
import reminders.RemindersNavigator
import serialization.JsonSerializer
import settings.AppSettings
import settings.SettingsRepository
import core.SettingsStorage
import storage.FileStorage
import store.ReminderStore
import sync.EventSynchronizer
import time.Clock
import timezone.TimezoneProvider

/** The event's services that its screens share: its content import, time zone, texts, reminder settings, search screen and the interests the user follows. */
class EventFeatureModule : FeatureModule {
    override fun register(registrar: BindingRegistrar) {
        registrar.bind(FileStorage::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> FileStorage(c.get<Context>()) }
        registrar.bind(EventSynchronizer::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs ->
            val settings = c.get<AppSettings>()
            // Reuses the settings object's write scope when that object is also an EventDao.
            // Otherwise it makes its own IO scope, whose SupervisorJob keeps one failed child from
            // cancelling the others.
            val scope = (settings as? EventDao)?.writeScope ?: CoroutineScope(SupervisorJob() + Dispatchers.IO)
            // The two string tags select named bindings, so they must match the tags those
            // bindings are registered under.
            EventSynchronizer(c.get("recipe"), c.get("recipeOverride"), c.get(), c.logger, settings, scope)
        }
        registrar.bind(EventMigration::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> EventMigration(c.get()) }
        // Answers with the container's EventConfigurationHolder instead of building a separate
        // provider.
        registrar.bind(EventConfigurationProvider::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> c.get<EventConfigurationHolder>() }
        registrar.bind(TimezoneProvider::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> TimezoneProvider(c.get<EventConfigurationHolder>()) }
        // The lambda calls ZonedDateTime.now() on each use, not once when the binding is made.
        registrar.bind(Clock::class, BindingKind.PROVIDER, Unit) { _: DIContainer, _: BindingArgs -> Clock { ZonedDateTime.now() } }
        // The app's one settings store, the encrypted local storage (MyIdModule), as OnboardingModule binds it.
        registrar.bind(SettingsRepository::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> c.get<SettingsStorage>() }
        registrar.bind(ReminderPrefs::class, BindingKind.SINGLETON, Unit) { c: DIContainer, _: BindingArgs -> ReminderPrefs(c.get()) }
        // Forwards to the ReminderPrefs binding above, so both types reach the same SINGLETON
        // binding.
        registrar.bind(ReminderStore::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> c.get<ReminderPrefs>() }
        registrar.bind(RemindersNavigator::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> RemindersNavigator(c.get()) }
        registrar.bind(JsonSerializer::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> json.Json(c.get()) }
        registrar.bind(Router::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> LinkRouter(c.get(), c.get(), c.logger) }
        registrar.bind(LinkResolver::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> LinkResolver(c.get()) }
        // This factory is a FeatureProviders object rather than a lambda. FilteringHandler below
        // looks it up with its own arguments.
        registrar.bind(FilteringParams::class, BindingKind.PROVIDER, Unit, FeatureProviders(4))
        // With two or more arguments, they are all passed on to the FilteringParams lookup under
        // tag Unit. With none or one, the handler gets default parameters in DEFAULT mode with an
        // empty map.
        registrar.bind(FilteringHandler::class, BindingKind.PROVIDER, Unit) { c: DIContainer, args: BindingArgs ->
            FilteringHandler(if (args.values.size >= 2) c.get(Unit, *args.values) else FilteringParams(FilteringHandler.Mode.DEFAULT, emptyMap<String, Any>()))
        }
        // Tagged INTERESTS and backed by the private SharedPreferences file of that same name. The
        // condition below looks it up under this tag.
        registrar.bind(KeyedStore::class, BindingKind.SINGLETON, IsAnInterestCondition.INTERESTS) { c: DIContainer, _: BindingArgs ->
            KeyedStore(c.get<Context>().getSharedPreferences(IsAnInterestCondition.INTERESTS, Context.MODE_PRIVATE)) { it }
        }
        registrar.bind(Condition::class, BindingKind.PROVIDER, IsAnInterestCondition.KEY) { c: DIContainer, _: BindingArgs ->
            IsAnInterestCondition(c.get(IsAnInterestCondition.INTERESTS), c.get())
        }
        // FeatureRegistry takes a plain Registrar, hence the cast, which also lets the next call
        // pass registrar unchanged. Each feature's factory builds a new object under that
        // feature's KEY.
        FeatureRegistry.register(registrar as Registrar, SearchFeature.KEY) { _: DIContainer, _: BindingArgs -> SearchFeature() }
        FeatureRegistry.register(registrar, InterestsFeature.KEY) { _: DIContainer, _: BindingArgs -> InterestsFeature() }
        // NetworkState and ConnectionMonitor are PROVIDER bindings, each built from a single
        // dependency taken from the container.
        registrar.bind(NetworkState::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> NetworkState(c.get()) }
        registrar.bind(ConnectionMonitor::class, BindingKind.PROVIDER, Unit) { c: DIContainer, _: BindingArgs -> ConnectionMonitor(c.get()) }
    }
}
