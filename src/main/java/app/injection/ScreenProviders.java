/*
 * Supplies screen-level objects to a dependency container, with one builder per instance chosen by
 * the int given at construction. invoke casts its receiver and argument to the container and the
 * binding arguments and rejects nulls. It then fetches every dependency from that container by
 * Kotlin class plus tag and returns a new object. No branch reads the caller's arguments, and
 * nothing is shared between branches except the fixed selector.
 */
package app.injection;

import app.archive.ArchiveFileFetcher;

import binding.BindingArgs;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.core.content.manager.ContentManager;

import app.settings.AppConfig;
import di.DIContainer;
import di.LazyInstance;
import events.EventRepository;
import favorites.FavoritesStore;
import monitoring.NetworkMonitorStub;
import network.ConnectionMonitor;
import network.NetworkState;
import program.ProgramStore;
import binding.BindingResolver;
import schedule.ScheduleRepository;
import session.SessionTracker;
import settings.AppSettings;
import storage.FileStorage;
import store.KeyedStore;
import translation.TranslationStore;
import viewmodel.ScheduleViewModel;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

public final class ScreenProviders implements Function2<Object, Object, Object> {
    /**
     * Fixed branch selector: 0, 1 and 2 pick specific builders, and every other value, such as 3
     * or 10, falls to the default SessionTracker branch.
     */
    public final int x;

    public ScreenProviders(int i) {
        this.x = i;
    }

    /**
     * Every branch resolves its dependencies with empty BindingArgs, so whatever the caller passes
     * is checked for null but otherwise unused.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        DIContainer container = (DIContainer) receiver;
        BindingArgs args = (BindingArgs) argument;
        switch (this.x) {
            case 0:
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "it");
                return new NetworkMonitorStub((AppSettings) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(AppSettings.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), Dispatchers.getIO());
            case 1:
                Intrinsics.checkNotNullParameter(container, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(args, "it");
                // Unit.INSTANCE marks the untagged binding of each type; only the two KeyedStore
                // lookups use string tags.
                Unit unit = Unit.INSTANCE;
                EventRepository eventRepository = (EventRepository) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(EventRepository.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                ScheduleRepository scheduleRepository = (ScheduleRepository) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(ScheduleRepository.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                FavoritesStore favoritesStore = (FavoritesStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(FavoritesStore.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                // Two KeyedStore instances of the same type are told apart by the tags
                // "MySchedule" and "MyActivities". Swapping the tags would swap which store the
                // view model uses in each role.
                KeyedStore mySchedule = (KeyedStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(KeyedStore.class), "MySchedule", new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                KeyedStore myActivities = (KeyedStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(KeyedStore.class), "MyActivities", new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                NetworkState networkState = (NetworkState) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(NetworkState.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                // The view model takes the connection monitor before the network state, the
                // reverse of the order in which they are fetched.
                ConnectionMonitor connectionMonitor = (ConnectionMonitor) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(ConnectionMonitor.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                return new ScheduleViewModel(eventRepository, scheduleRepository, favoritesStore, mySchedule, myActivities, connectionMonitor, networkState);
            case 2:
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "it");
                Unit unit2 = Unit.INSTANCE;
                ArchiveFileFetcher archiveFileFetcher = (ArchiveFileFetcher) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(ArchiveFileFetcher.class), unit2, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                FileStorage fileStorage = (FileStorage) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(FileStorage.class), unit2, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                // The manager receives only the content field of the resolved RunConfiguration,
                // not the whole configuration.
                return new ContentManager(archiveFileFetcher, fileStorage, ((RunConfiguration) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(RunConfiguration.class), unit2, new BindingArgs(Arrays.copyOf(new Object[0], 0))))).content);
            default:
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "it");
                Unit unit3 = Unit.INSTANCE;
                // AppConfig is not resolved here; a LazyInstance is built from its type, this
                // container and the Unit tag instead. The translation and program stores, by
                // contrast, are resolved immediately.
                return new SessionTracker((TranslationStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(TranslationStore.class), unit3, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), new LazyInstance<AppConfig>(Reflection.getOrCreateKotlinClass(AppConfig.class), container, unit3), (ProgramStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(ProgramStore.class), unit3, new BindingArgs(Arrays.copyOf(new Object[0], 0)))));
        }
    }
}
