/*
 * Registers the event feature's bindings with the container and then starts its long-lived
 * services. register runs first. It adds the schedule-item, activity, performers and event
 * sub-modules, binds the reminder feature, and maps repositories, recipe objects, configuration,
 * the reminder manager and a view model to factories. initialize runs later against the built
 * container: it resolves and starts the reminder manager, then resolves the migration and
 * synchronizer bindings. The nested classes adapt constructors into the factory shapes the
 * registrar expects, resolving each constructor argument from the container when invoked.
 */
package app.injection;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import runtime.Reflection;
import runtime.FunctionReference;

import androidx.lifecycle.ViewModel;

import com.allevan.interfacekit.navigation.feature.info.FeatureKey;

import com.allevan.event.scheduleItem.ScheduleItemFeatureModule;

import com.allevan.event.activity.ActivityFeatureModule;

import com.allevan.event.performers.PerformersFeatureModule;

import com.allevan.event.reminders.ReminderFeature;

import android.content.Context;

import modules.FeatureModule;

import registration.BindingRegistrar;

import di.DIContainer;

import binding.BindingArgs;

import binding.BindingResolver;

import functions.BindingFactory;

import functions.Supplier;

import functions.Factory3;

import kinds.BindingKind;

import reminders.ReminderRepository;

import recipe.EventConfigurationHolder;

import recipe.EventRecipe;

import recipe.EventRecipeOverride;

import manager.ReminderManager;

import features.EventFeatures;

import screens.EventScreens;

import schedule.ScheduleRepository;

import settings.AppSettings;

import factories.FileStoreFactory;

import factories.ConfigurationFactory;

import eventfeatures.EventFeatureModule;

import featurebinding.FeatureBindings;

import migration.EventMigration;

import sync.EventSynchronizer;

import interactor.ReminderInteractor;

/**
 * The two FeatureModule methods must run in order, because initialize resolves ReminderManager,
 * which exists only once register has bound it.
 */
public final class EventModule implements FeatureModule {

    /**
     * Constructor reference for ReminderFeature; get builds a new instance on every call.
     */
    public static final class ReminderFactoryRef extends FunctionReference implements Supplier {
        public static final int INSTANCE;

        // Only builds the constructor reference for ReminderFeature; the field itself stays 0.
        static {
            INSTANCE = 0;
            new ReminderFactoryRef(0, ReminderFeature.class, "<init>", "<init>()V", 0);
        }

        @Override
        public final Object get() {
            return new ReminderFeature();
        }

        public ReminderFactoryRef(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Adapts EventRecipe's two-argument constructor to BindingFactory. One shared INSTANCE is
     * used, since it holds no per-call state.
     */
    public static final class RecipeFactoryRef extends FunctionReference implements BindingFactory {
        public static final RecipeFactoryRef INSTANCE = new RecipeFactoryRef(2, EventRecipe.class, "<init>",
                "<init>(Lcom/allevan/event/EventDataProcessor;Lcom/allevan/event/recipe/EventConfigurationHolder;)V",
                0);

        /**
         * Expects an EventFileStore and then an EventConfigurationHolder, in that order. Swapped
         * or mistyped arguments throw ClassCastException, and nulls fail the parameter checks.
         */
        @Override
        public final Object create(Object obj, Object obj2) {
            EventFileStore fileStore = (EventFileStore) obj;
            EventConfigurationHolder configurationHolder = (EventConfigurationHolder) obj2;
            Intrinsics.checkNotNullParameter(fileStore, "p0");
            Intrinsics.checkNotNullParameter(configurationHolder, "p1");
            return new EventRecipe(fileStore, configurationHolder);
        }

        public RecipeFactoryRef(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Same adapter for EventRecipeOverride's three-argument constructor, taking Context, file
     * store and configuration holder in that order.
     */
    public static final class RecipeOverrideFactoryRef extends FunctionReference implements Factory3 {
        public static final RecipeOverrideFactoryRef INSTANCE = new RecipeOverrideFactoryRef(3, EventRecipeOverride.class, "<init>",
                "<init>(Landroid/content/Context;Lcom/allevan/event/EventDataProcessor;Lcom/allevan/event/recipe/EventConfigurationHolder;)V",
                0);

        @Override
        public final Object create(Object obj, Object obj2, Object obj3) {
            Context context = (Context) obj;
            EventFileStore fileStore = (EventFileStore) obj2;
            EventConfigurationHolder configurationHolder = (EventConfigurationHolder) obj3;
            Intrinsics.checkNotNullParameter(context, "p0");
            Intrinsics.checkNotNullParameter(fileStore, "p1");
            Intrinsics.checkNotNullParameter(configurationHolder, "p2");
            return new EventRecipeOverride(context, fileStore, configurationHolder);
        }

        public RecipeOverrideFactoryRef(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }
    }

    /**
     * Factory for the reminder feature binding. It ignores the container and arguments and returns
     * a new ReminderFeature each time.
     */
    public static final class ReminderDefinition implements BindingFactory {
        @Override
        public final Object create(Object obj, Object obj2) {
            DIContainer factory = (DIContainer) obj;
            BindingArgs it = (BindingArgs) obj2;
            Intrinsics.checkNotNullParameter(factory, "<this>");
            Intrinsics.checkNotNullParameter(it, "it");
            int reminderFactoryRef = ReminderFactoryRef.INSTANCE;
            return new ReminderFeature();
        }
    }

    /**
     * Resolves the unqualified EventFileStore and EventConfigurationHolder bindings and passes
     * them, in constructor order, through the shared RecipeFactoryRef.
     */
    public static final class RecipeDefinition implements BindingFactory {
        @Override
        public final Object create(Object obj, Object obj2) {
            DIContainer factory = (DIContainer) obj;
            BindingArgs it = (BindingArgs) obj2;
            Intrinsics.checkNotNullParameter(factory, "<this>");
            Intrinsics.checkNotNullParameter(it, "it");
            RecipeFactoryRef recipeFactoryRef = RecipeFactoryRef.INSTANCE;
            return recipeFactoryRef.create(BindingResolver.resolve(factory.resolveBinding(Reflection.factory.kotlinClass(EventFileStore.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), BindingResolver.resolve(factory.resolveBinding(Reflection.factory.kotlinClass(EventConfigurationHolder.class), Unit.INSTANCE, new BindingArgs(new Object[0]))));
        }
    }

    /**
     * Works like RecipeDefinition but first also resolves the container's Context, matching the
     * three-parameter order of RecipeOverrideFactoryRef.
     */
    public static final class RecipeOverrideDefinition implements BindingFactory {
        @Override
        public final Object create(Object obj, Object obj2) {
            DIContainer factory = (DIContainer) obj;
            BindingArgs it = (BindingArgs) obj2;
            Intrinsics.checkNotNullParameter(factory, "<this>");
            Intrinsics.checkNotNullParameter(it, "it");
            RecipeOverrideFactoryRef recipeOverrideFactoryRef = RecipeOverrideFactoryRef.INSTANCE;
            return recipeOverrideFactoryRef.create(BindingResolver.resolve(factory.resolveBinding(Reflection.factory.kotlinClass(Context.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), BindingResolver.resolve(factory.resolveBinding(Reflection.factory.kotlinClass(EventFileStore.class), Unit.INSTANCE, new BindingArgs(new Object[0]))), BindingResolver.resolve(factory.resolveBinding(Reflection.factory.kotlinClass(EventConfigurationHolder.class), Unit.INSTANCE, new BindingArgs(new Object[0]))));
        }
    }

    /**
     * Wraps another factory so that the ViewModel binding yields that factory's result cast to
     * ViewModel.
     */
    public static final class ViewModelProviderDefinition implements BindingFactory {
        public final BindingFactory delegate;

        /**
         * Accepts only an EventViewModelFactory, whose variant decides which view model is
         * produced.
         */
        public ViewModelProviderDefinition(EventViewModelFactory delegate) {
            this.delegate = delegate;
        }

        @Override
        public final Object create(Object obj, Object obj2) {
            DIContainer bindProvider = (DIContainer) obj;
            BindingArgs params = (BindingArgs) obj2;
            Intrinsics.checkNotNullParameter(bindProvider, "$this$bindProvider");
            Intrinsics.checkNotNullParameter(params, "params");
            // Forwards the container and the caller's params unchanged. If the delegate returns
            // something that is not a ViewModel, the cast throws ClassCastException.
            return (ViewModel) this.delegate.create(bindProvider, params);
        }
    }

    /**
     * Needs a container that already holds this module's bindings, or the ReminderManager lookup
     * has nothing to resolve.
     */
    @Override
    public final void initialize(DIContainer resolver) {
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        ((ReminderManager) BindingResolver.resolve(resolver.resolveBinding(Reflection.factory.kotlinClass(ReminderManager.class), Unit.INSTANCE, new BindingArgs(new Object[0])))).start();
        // Runs only after the reminder manager has been started. The resolved values are
        // discarded, so these two lines matter only for what resolving the bindings does.
        BindingResolver.resolve(resolver.resolveBinding(Reflection.factory.kotlinClass(EventMigration.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
        BindingResolver.resolve(resolver.resolveBinding(Reflection.factory.kotlinClass(EventSynchronizer.class), Unit.INSTANCE, new BindingArgs(new Object[0])));
    }

    /**
     * Each bind gives a class, a kind (PROVIDER or SINGLETON) and a qualifier, where Unit.INSTANCE
     * means none. It also gives the factory that the container calls with itself and the binding
     * arguments.
     */
    @Override
    public final void register(BindingRegistrar registrar) {
        Intrinsics.checkNotNullParameter(registrar, "registrar");
        registrar.addFeature(new ScheduleItemFeatureModule());
        registrar.addFeature(new ActivityFeatureModule());
        registrar.addFeature(new PerformersFeatureModule());
        registrar.addFeature(new EventFeatureModule());
        // Throws NullPointerException if the companion is null, before featureKey is read from
        // ReminderFeature.
        ReminderFeature.Companion.getClass();
        FeatureKey featureKey = ReminderFeature.featureKey;
        int reminderFactoryRef = ReminderFactoryRef.INSTANCE;
        int reminderFactoryRef2 = ReminderFactoryRef.INSTANCE;
        // The reminder feature is bound under its feature key rather than by class.
        FeatureBindings.bindFeature(registrar, featureKey, new ReminderDefinition());
        registrar.bind(Reflection.factory.kotlinClass(ReminderRepository.class), BindingKind.PROVIDER, Unit.INSTANCE, new ReminderProviders(0));
        registrar.bind(Reflection.factory.kotlinClass(EventFeatures.class), BindingKind.PROVIDER, Unit.INSTANCE, new FeatureProviders(0));
        registrar.bind(Reflection.factory.kotlinClass(EventScreens.class), BindingKind.PROVIDER, Unit.INSTANCE, new ScreenProviders(0));
        registrar.bind(Reflection.factory.kotlinClass(ScheduleRepository.class), BindingKind.PROVIDER, Unit.INSTANCE, new ContentProviders(0));
        // AppSettings and EventConfigurationHolder are SINGLETON bindings, while the repositories,
        // screens, features and file store are PROVIDER bindings.
        registrar.bind(Reflection.factory.kotlinClass(AppSettings.class), BindingKind.SINGLETON, Unit.INSTANCE, new ServiceProviders(0));
        registrar.bind(Reflection.factory.kotlinClass(EventFileStore.class), BindingKind.PROVIDER, Unit.INSTANCE, new FileStoreFactory(1));
        RecipeFactoryRef recipeFactoryRef = RecipeFactoryRef.INSTANCE;
        RecipeFactoryRef recipeFactoryRef2 = RecipeFactoryRef.INSTANCE;
        // The recipe and its override are told apart by the string qualifiers "recipe" and
        // "recipeOverride". Both read the same unqualified EventFileStore and
        // EventConfigurationHolder bindings.
        registrar.bind(Reflection.factory.kotlinClass(EventRecipe.class), BindingKind.PROVIDER, "recipe", new RecipeDefinition());
        RecipeOverrideFactoryRef recipeOverrideFactoryRef = RecipeOverrideFactoryRef.INSTANCE;
        RecipeOverrideFactoryRef recipeOverrideFactoryRef2 = RecipeOverrideFactoryRef.INSTANCE;
        registrar.bind(Reflection.factory.kotlinClass(EventRecipeOverride.class), BindingKind.PROVIDER, "recipeOverride", new RecipeOverrideDefinition());
        registrar.bind(Reflection.factory.kotlinClass(EventConfigurationHolder.class), BindingKind.SINGLETON, Unit.INSTANCE, new ConfigurationFactory(1));
        // This is the manager that initialize starts. EventBindingFactory variant 0 builds a
        // ReminderManagerImpl from other bindings, including ScheduleRepository and
        // EventConfigurationHolder registered above.
        registrar.bind(Reflection.factory.kotlinClass(ReminderManager.class), BindingKind.SINGLETON, Unit.INSTANCE, new EventBindingFactory(0));
        // This entry is keyed by ViewModel with ReminderInteractor.class as qualifier.
        // EventViewModelFactory variant 0 supplies the ReminderInteractor.
        registrar.bind(Reflection.factory.kotlinClass(ViewModel.class), BindingKind.PROVIDER, ReminderInteractor.class, new ViewModelProviderDefinition(new EventViewModelFactory(0)));
    }
}
