/*
 * Builds objects for a dependency container, with each instance fixed to one builder by the int
 * passed to its constructor. invoke casts its two arguments to the container and the binding
 * arguments, rejects nulls, and then switches on that int. Every branch fetches its dependencies
 * from the container by Kotlin class and tag and returns a newly constructed object. The only
 * state is the immutable selector, and the check labels name the binding kind each branch serves:
 * provider, view model or singleton.
 */
package app.injection;

import androidx.lifecycle.C;

import binding.BindingArgs;

import com.allevan.core.content.initialcontent.InitialContentLoader;
import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.interfacekit.filtering.FilteringHandler;
import com.allevan.interfacekit.filtering.FilteringParams;

import app.settings.AppConfig;
import app.settings.CommonUtils;
import config.ConfigurationSource;
import content.ContentRepository;
import di.DIContainer;
import events.EventRepository;
import favorites.FavoritesStore;
import network.NetworkState;
import permissions.PermissionChecker;
import settings.PreferenceStore;
import program.ProgramSource;
import registry.BindingEntry;
import release.ListenerHub;
import release.ReleaseManager;
import release.TypeMatcher;
import binding.BindingResolver;
import settings.AppSettings;
import storage.FileStorage;
import store.KeyedStore;
import viewmodel.MyActivitiesModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import sg.I0_2;

public final class FeatureProviders implements Function2<Object, Object, Object> {
    /**
     * Selects which branch invoke runs. It is set once in the constructor and never changed, so
     * one instance always builds the same type; every value outside 0 to 4 reaches the default
     * branch.
     */
    public final int x;

    public FeatureProviders(int i) {
        this.x = i;
    }

    /**
     * The casts run before any null check, so a receiver that is not a DIContainer, or an argument
     * that is not a BindingArgs, throws ClassCastException first.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        DIContainer container = (DIContainer) receiver;
        BindingArgs args = (BindingArgs) argument;
        switch (this.x) {
            case 0:
                // Each branch first throws on a null container or null args; the label text only
                // names the binding kind in the error message.
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "it");
                // Untagged lookups pass Unit.INSTANCE as the tag and a fresh empty BindingArgs, so
                // the dependency is fetched with no caller arguments. Each result goes through
                // BindingResolver.resolve before the cast.
                return new ConfigurationSource((AppSettings) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(AppSettings.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), Dispatchers.getIO());
            case 1:
                Intrinsics.checkNotNullParameter(container, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(args, "params");
                Unit unit = Unit.INSTANCE;
                EventRepository eventRepository = (EventRepository) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(EventRepository.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                // The caller's parameters are copied, and only the FilteringHandler lookup
                // receives them; every other dependency here is fetched with empty arguments.
                Object[] paramsCopy = Arrays.copyOf(args.values, args.values.length);
                // The KeyedStore is fetched with the string tag "MyActivities" instead of Unit,
                // which picks that named binding out of several of the same type. The locale comes
                // from the app object, not from the container.
                return new MyActivitiesModel(eventRepository, (FilteringHandler) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(FilteringHandler.class), unit, new BindingArgs(Arrays.copyOf(paramsCopy, paramsCopy.length)))), (NetworkState) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(NetworkState.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), (FavoritesStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(FavoritesStore.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), (KeyedStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(KeyedStore.class), "MyActivities", new BindingArgs(Arrays.copyOf(new Object[0], 0)))), CommonUtils.getApp().getLocale());
            case 2:
                Intrinsics.checkNotNullParameter(container, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(args, "it");
                Unit unit2 = Unit.INSTANCE;
                PreferenceStore preferenceStore = (PreferenceStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), unit2, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                FileStorage fileStorage = (FileStorage) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(FileStorage.class), unit2, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                // Only the content field of the resolved RunConfiguration reaches the loader.
                // Lookups run in the order preference store, file storage, run configuration,
                // content repository, so a lookup that throws stops the later ones.
                return new InitialContentLoader(preferenceStore, ((RunConfiguration) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(RunConfiguration.class), unit2, new BindingArgs(Arrays.copyOf(new Object[0], 0))))).content, fileStorage, (ContentRepository) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(ContentRepository.class), unit2, new BindingArgs(Arrays.copyOf(new Object[0], 0)))));
            case 3:
                Intrinsics.checkNotNullParameter(container, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(args, "it");
                KClass listenerHubType = Reflection.getOrCreateKotlinClass(ListenerHub.class);
                // Collects every binding whose type matches ListenerHub, so any number of hub
                // bindings join the manager without being named here.
                Iterable<BindingEntry> entries = container.findAll(new TypeMatcher(listenerHubType));
                ArrayList listeners = new ArrayList();
                // Each match is resolved under its own entry type and tag, in the order the
                // container yields them. With no matches the list stays empty and the manager is
                // still built; two hub bindings, for example, give a list of two. Each run of this
                // branch also creates a new single-thread executor.
                for (BindingEntry entry : entries) {
                    listeners.add((ListenerHub) BindingResolver.resolve(container.get(entry.type, entry.tag, new BindingArgs(Arrays.copyOf(new Object[0], 0)))));
                }
                // The last argument is a dispatcher backed by a single-thread scheduled executor
                return new ReleaseManager(listeners, (AppConfig) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(AppConfig.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), CommonUtils.getApp().getContentRepository(), (PermissionChecker) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(PermissionChecker.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), C.F, CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), new ExecutorCoroutineDispatcherImpl(Executors.newScheduledThreadPool(1, new I0_2(new AtomicInteger()))));
            case 4:
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "params");
                // Reads the caller's arguments by position with no length or type check. Fewer
                // than two values throws ArrayIndexOutOfBoundsException, and a wrong first or
                // second type throws ClassCastException. For example, a Mode followed by a Map
                // builds params from both, and any extra values are ignored.
                Object[] values = args.values;
                return new FilteringParams((FilteringHandler.Mode) values[0], (Map) values[1]);
            default:
                // Reached for any selector outside 0 to 4, such as 5 or -1. It builds a
                // ProgramSource from AppSettings and the IO dispatcher, the same shape that branch
                // 0 uses for a ConfigurationSource.
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "it");
                return new ProgramSource((AppSettings) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(AppSettings.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), Dispatchers.getIO());
        }
    }
}
