/*
 * Provides service, repository and view-model objects to a dependency container, choosing the
 * builder by the int fixed at construction. invoke casts and null-checks the container and the
 * binding arguments, and each branch then resolves its dependencies by Kotlin class and tag.
 * Branch 0 resolves through CommonUtils.getApp() rather than the receiver container. Branch 3
 * forwards the caller's arguments to the filtering handler, and the default hands the container
 * itself to a RepositoryFactory.
 */
package app.injection;

import alerts.NotificationsManager;

import android.content.Context;

import binding.BindingArgs;

import com.allevan.core.content.initialcontent.RunConfiguration;
import com.allevan.event.dao.EventDao;
import com.allevan.interfacekit.filtering.FilteringHandler;
import com.allevan.maps.locationlist.LocationListFeature;

import app.settings.AppConfig;
import app.settings.CommonUtils;
import di.DIContainer;
import di.LazyInstance;
import events.EventRepository;
import favorites.FavoritesStore;
import network.NetworkState;
import network.RepositoryFactory;
import performers.PerformersViewModel;
import program.ProgramStore;
import binding.BindingResolver;
import store.KeyedStore;
import translation.TranslationStore;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;

public final class ServiceProviders implements Function2<Object, Object, Object> {
    /**
     * Selector, set once; any value outside 0 to 4 reaches the default branch.
     */
    public final int x;

    public ServiceProviders(int i) {
        this.x = i;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        DIContainer container = (DIContainer) receiver;
        BindingArgs args = (BindingArgs) argument;
        switch (this.x) {
            case 0:
                Intrinsics.checkNotNullParameter(container, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(args, "it");
                // Context and a CoroutineScope tagged "singleThreadScope" come from
                // CommonUtils.getApp().get. The container passed to invoke is therefore
                // null-checked but not used for lookups here.
                return new EventDao((Context) BindingResolver.resolve(CommonUtils.getApp().get(Reflection.getOrCreateKotlinClass(Context.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), (CoroutineScope) BindingResolver.resolve(CommonUtils.getApp().get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), "singleThreadScope", new BindingArgs(Arrays.copyOf(new Object[0], 0)))));
            case 1:
                Intrinsics.checkNotNullParameter(container, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(args, "it");
                Unit unit = Unit.INSTANCE;
                // AppConfig is deferred through a LazyInstance built from its type, the container
                // and the Unit tag. The translation store and event repository are resolved at
                // once.
                return new NotificationsManager(new LazyInstance<AppConfig>(Reflection.getOrCreateKotlinClass(AppConfig.class), container, unit), (TranslationStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(TranslationStore.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), (EventRepository) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(EventRepository.class), unit, new BindingArgs(Arrays.copyOf(new Object[0], 0)))));
            case 2:
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "it");
                // Returns only the content field of the resolved RunConfiguration, not the
                // configuration itself.
                return ((RunConfiguration) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(RunConfiguration.class), Unit.INSTANCE, new BindingArgs(Arrays.copyOf(new Object[0], 0))))).content;
            case 3:
                Intrinsics.checkNotNullParameter(container, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(args, "params");
                Unit unit2 = Unit.INSTANCE;
                ProgramStore programStore = (ProgramStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(ProgramStore.class), unit2, new BindingArgs(Arrays.copyOf(new Object[0], 0))));
                // The caller's parameters are copied and forwarded only to the FilteringHandler
                // lookup. The KeyedStore here is the one tagged "MyPerformers".
                Object[] paramsCopy = Arrays.copyOf(args.values, args.values.length);
                return new PerformersViewModel(programStore, (FilteringHandler) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(FilteringHandler.class), unit2, new BindingArgs(Arrays.copyOf(paramsCopy, paramsCopy.length)))), (NetworkState) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(NetworkState.class), unit2, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), (FavoritesStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(FavoritesStore.class), unit2, new BindingArgs(Arrays.copyOf(new Object[0], 0)))), (KeyedStore) BindingResolver.resolve(container.get(Reflection.getOrCreateKotlinClass(KeyedStore.class), "MyPerformers", new BindingArgs(Arrays.copyOf(new Object[0], 0)))), CommonUtils.getApp().getLocale());
            case 4:
                Intrinsics.checkNotNullParameter(container, "$this$bindFeature");
                Intrinsics.checkNotNullParameter(args, "it");
                // Needs nothing from the container; each call returns a new LocationListFeature.
                return new LocationListFeature();
            default:
                Intrinsics.checkNotNullParameter(container, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(args, "it");
                // Passes the container itself, so the factory holds the same container that
                // invoked this builder.
                return new RepositoryFactory(container);
        }
    }
}
