/*
 * Creates reminder, scope and badge objects for the dependency container, choosing among them by
 * the variant fixed at construction. Variant 0 builds a ReminderInteractor from container
 * bindings, 1 a ScopeHolder around a fresh coroutine scope, and every other value a BadgeProvider.
 * Dependencies are looked up by class and qualifier, with Unit.INSTANCE meaning the unqualified
 * binding.
 */
package app.injection;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;

import app.settings.AppConfig;

import favorites.FavoritesStore;

import recipe.EventConfigurationHolder;

import di.DIContainer;
import di.LazyInstance;

import binding.BindingArgs;

import functions.BindingFactory;

import binding.BindingResolver;

import notification.NotificationPermissions;

import prefs.ReminderPrefs;

import time.Clock;

import interactor.ReminderInteractor;

import manager.ReminderManager;

import coroutines.CoroutineScopes;
import coroutines.Dispatchers;
import coroutines.SupervisorJobImpl;

import scheduling.IoDispatcher;

import continuation.ExecutionContext;

import jobs.JobFactory;

import holder.ScopeHolder;

import badges.BadgeProvider;
import badges.BadgeSource;
import badges.BadgeStore;

// One factory class for several bindings; the variant picks which object is built.
public final class EventViewModelFactory implements BindingFactory {
    /**
     * Chosen by whoever registers the binding; EventModule uses 0 for the ReminderInteractor view
     * model.
     */
    public final int variant;

    public EventViewModelFactory(int i) {
        this.variant = i;
    }

    /**
     * Casts its inputs to DIContainer and BindingArgs. The arguments are checked non-null but
     * never read by any variant.
     */
    @Override
    public final Object create(Object obj, Object obj2) {
        int i = this.variant;
        DIContainer bindProvider = (DIContainer) obj;
        BindingArgs it = (BindingArgs) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bindProvider, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(it, "it");
                // Positional arguments must follow the ReminderInteractor constructor. AppConfig
                // is passed as a LazyInstance holding class, container and qualifier rather than
                // as a resolved value. ReminderManager resolves to whatever is bound for it, which
                // EventModule registers as a SINGLETON built by EventBindingFactory variant 0.
                return new ReminderInteractor((EventConfigurationHolder) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(EventConfigurationHolder.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), new LazyInstance(Reflection.factory.kotlinClass(AppConfig.class), bindProvider, Unit.INSTANCE), (ReminderManager) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(ReminderManager.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), (Clock) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(Clock.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), (NotificationPermissions) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(NotificationPermissions.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), (FavoritesStore) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(FavoritesStore.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), (ReminderPrefs) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(ReminderPrefs.class), Unit.INSTANCE, new BindingArgs(new Object[0]))));
            case 1:
                Intrinsics.checkNotNullParameter(bindProvider, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(it, "it");
                IoDispatcher dispatcher = Dispatchers.io;
                SupervisorJobImpl supervisorJobImpl = JobFactory.supervisorJob();
                // Throws NullPointerException if Dispatchers.io is null, before it is combined
                // into the context.
                dispatcher.getClass();
                // Each call builds a new scope on the IO dispatcher with its own supervisor job,
                // so holders from separate calls share no job.
                return new ScopeHolder(CoroutineScopes.scopeOf(ExecutionContext.Element.Defaults.plus(dispatcher, supervisorJobImpl)));
            default:
                Intrinsics.checkNotNullParameter(bindProvider, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(it, "it");
                BadgeSource badgeSource = (BadgeSource) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(BadgeSource.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
                BadgeStore badgeStore = (BadgeStore) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(BadgeStore.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
                IoDispatcher dispatcher2 = Dispatchers.io;
                // The string argument is the binding qualified "badges", and the IO dispatcher is
                // passed in as the provider's dispatcher.
                return new BadgeProvider(badgeSource, badgeStore, dispatcher2, (String) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(String.class), "badges", new BindingArgs(new Object[0]))));
        }
    }
}
