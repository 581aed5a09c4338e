/*
 * Builds objects for the dependency container. create receives the container and the binding's
 * arguments, and the variant fixed at construction selects what is made. Variant 0 assembles a
 * reminder manager from resolved dependencies, 1 an OTA controller, 2 a list view model and 3 a
 * performers counter from caller-supplied arguments. Any other value builds a Retrofit instance
 * wired with a JSON converter and the container's OkHttpClient. Each dependency is fetched by
 * asking the container for a class plus a qualifier, where Unit.INSTANCE marks the unqualified
 * binding and a string picks a named one.
 */
package app.injection;

import work.WorkManagerLocator;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;

import app.settings.AppConfig;

import settings.PreferenceStore;
import settings.SettingsRepository;

import app.ota.OTAContentSource;

import ota.OTAController;

import binding.BindingResolver;

import types.TypeToken;

import binding.BindingArgs;

import di.DIContainer;
import di.LazyInstance;

import functions.BindingFactory;

import android.content.Context;

import http.MediaType;
import http.OkHttpClient;

import rest.Retrofit;

import converter.ConverterFactory;
import converter.KotlinxConverters;

import serialization.JsonSerializer;

import json.Json;

import store.KeyedStore;

import com.allevan.interfacekit.lists.ListViewModel;

import java.util.List;
import java.util.regex.Pattern;

import kotlinx.serialization.json.JsonElement;

import kotlinx.coroutines.CoroutineScope;

import content.ContentRepository;

import manager.ReminderManagerImpl;

import favorites.FavoritesStore;

import store.ReminderStore;

import schedule.ScheduleRepository;

import recipe.EventConfigurationHolder;

import notification.NotificationPermissions;

import com.allevan.event.performers.PerformersCounter;

// One factory class for several bindings; the variant picks which object is built.
public final class EventBindingFactory implements BindingFactory {
    /**
     * Fixed for the instance's lifetime, so one instance always produces the same kind of object.
     */
    public final int variant;

    public EventBindingFactory(int i) {
        this.variant = i;
    }

    /**
     * The first argument must be a DIContainer and the second a BindingArgs. Other types fail with
     * ClassCastException before any variant runs.
     */
    @Override
    public final Object create(Object obj, Object obj2) {
        int i = this.variant;
        DIContainer bindProvider = (DIContainer) obj;
        BindingArgs it = (BindingArgs) obj2;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(bindProvider, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(it, "it");
                // The work-manager locator is obtained from the container's Context rather than
                // resolved directly. It is checked non-null on the next line.
                WorkManagerLocator instance = WorkManagerLocator.getInstance((Context) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(Context.class), Unit.INSTANCE, new BindingArgs(new Object[0]))));
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                // Arguments are positional, so their order must follow the ReminderManagerImpl
                // constructor. The coroutine scope comes from the binding qualified
                // "singleThreadScope" and the keyed store from the one qualified "MySchedule".
                // AppConfig is passed as a LazyInstance holding class, container and qualifier
                // instead of as a resolved value.
                return new ReminderManagerImpl(instance, (CoroutineScope) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(CoroutineScope.class), "singleThreadScope", new BindingArgs(new Object[0]))), (SettingsRepository) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(SettingsRepository.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), (ReminderStore) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(ReminderStore.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), (FavoritesStore) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(FavoritesStore.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), (EventConfigurationHolder) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(EventConfigurationHolder.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), (ScheduleRepository) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(ScheduleRepository.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), new LazyInstance(Reflection.factory.kotlinClass(AppConfig.class), bindProvider, Unit.INSTANCE), (NotificationPermissions) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(NotificationPermissions.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), (KeyedStore) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(KeyedStore.class), "MySchedule", new BindingArgs(new Object[0]))));
            case 1:
                Intrinsics.checkNotNullParameter(bindProvider, "$this$bindProvider");
                Intrinsics.checkNotNullParameter(it, "it");
                PreferenceStore preferenceStore = (PreferenceStore) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(PreferenceStore.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
                return new OTAController(preferenceStore, (OTAContentSource) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(OTAContentSource.class), Unit.INSTANCE, new BindingArgs(new Object[0]))));
            case 2:
                Intrinsics.checkNotNullParameter(bindProvider, "$this$bindViewModel");
                Intrinsics.checkNotNullParameter(it, "params");
                // Takes the list from the first binding argument. With no arguments this throws
                // ArrayIndexOutOfBoundsException, and a non-List value throws ClassCastException.
                return new ListViewModel((List) it.values[0]);
            case 3:
                Intrinsics.checkNotNullParameter(bindProvider, "$this$bindCounter");
                Intrinsics.checkNotNullParameter(it, "it");
                // The first binding argument must be the JsonElement. The keyed store is the one
                // qualified "MyPerformers", distinct from the "MySchedule" store used by variant
                // 0.
                return new PerformersCounter((JsonElement) it.values[0], (KeyedStore) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(KeyedStore.class), "MyPerformers", new BindingArgs(new Object[0]))), (ContentRepository) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(ContentRepository.class), Unit.INSTANCE, new BindingArgs(new Object[0]))));
            // Reached by every variant other than 0 to 3, so an unexpected variant builds a
            // Retrofit instance instead of failing.
            default:
                Intrinsics.checkNotNullParameter(bindProvider, "$this$bindSingleton");
                Intrinsics.checkNotNullParameter(it, "it");
                Retrofit.Builder builder = new Retrofit.Builder();
                builder.baseUrl("https://localhost/");
                TypeToken kotlinClass = Reflection.factory.kotlinClass(JsonSerializer.class);
                Unit unit = Unit.INSTANCE;
                // The binding is looked up under the JsonSerializer class but the result is cast
                // to Json, so that binding must yield a Json instance.
                Json json = (Json) BindingResolver.resolve(bindProvider.resolveBinding(kotlinClass, unit, new BindingArgs(new Object[0])));
                Pattern pattern = MediaType.typePattern;
                MediaType parse = MediaType.Companion.parse("application/json");
                KotlinxConverters.Converter converter = new KotlinxConverters.Converter(json);
                // Bodies typed application/json are converted through the resolved Json instance.
                // This factory is appended after any converter factories already on the builder.
                ConverterFactory ifSupported = new ConverterFactory(parse, converter);
                builder.converterFactories.add(ifSupported);
                // HTTP calls go through the container's OkHttpClient, so this client shares
                // whatever configuration that binding has.
                builder.callFactory = (OkHttpClient) BindingResolver.resolve(bindProvider.resolveBinding(Reflection.factory.kotlinClass(OkHttpClient.class), unit, new BindingArgs(new Object[0])));
                return builder.build();
        }
    }
}
