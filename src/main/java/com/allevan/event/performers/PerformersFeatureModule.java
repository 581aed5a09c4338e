/*
 * Records every binding the performers feature needs on a Registrar, and builds nothing while
 * doing so. Each binding pairs the value `H_2.a.b` gives for a type with `BindingKind.PROVIDER`, a
 * qualifier or key, and a provider object whose `p` method builds the value later from a
 * `DiContainer` and `Parameters`. Features are registered through `FeatureRegistration` and the
 * widget through `WidgetRegistration`. The search provider, condition, counter and view models are
 * bound directly by type and key. `initialize` adds no work of its own.
 */
package com.allevan.event.performers;

import app.injection.ContentProviders;
import app.injection.EventBindingFactory;
import app.injection.FeatureProviders;
import app.injection.ScreenProviders;
import app.injection.ServiceProviders;

import Je.E_2;

import Xe.H_2;
import Xe.I_2;
import Xe.m_2;

import androidx.lifecycle.T_2;

import kinds.BindingKind;

import com.allevan.core.conditions.ConditionInfo;
import com.allevan.event.performers.conditions.IsInMyPerformersCondition;
import com.allevan.event.searchProvider.PerformersSearchProvider;
import com.allevan.interfacekit.counter.Counter;
import com.allevan.interfacekit.navigation.feature.info.FeatureKey;
import com.allevan.interfacekit.search.logic.SearchProviderKey;
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration;

import condition.Condition;

import container.DiContainer;

import featureregistry.FeatureRegistration;

import datasource.DataSourceFactory;

import modules.DiModule;

import performers.viewmodel.PerformerDetailViewModel;
import performers.PerformersViewModel;

import program.ProgramStore;

import providers.ConditionProviders;
import providers.DetailViewModelProviders;

import registration.Registrar;

import search.SearchProvider;

import store.KeyedStore;

import widget.PerformersWidget;

import widgetregistry.WidgetRegistration;

public final class PerformersFeatureModule implements DiModule {
    @Override
    public final void registerComponents(Registrar registrar) {
        m_2.e(registrar, "registrar");
        FeatureProviders featureProviders = new FeatureProviders(5);
        E_2 defaultQualifier = E_2.a;
        I_2 reflection = H_2.a;
        ef.c_2 programStoreClass = reflection.b(ProgramStore.class);
        BindingKind provider = BindingKind.PROVIDER;
        // `ProgramStore` is bound under the default qualifier `E_2.a`.
        // `PerformerRepositoryProvider` and `PerformersSearchProviderProvider` look `ProgramStore`
        // up with that same qualifier, so the qualifier here and in those lookups must stay in
        // step.
        registrar.bind(programStoreClass, provider, defaultQualifier, featureProviders);
        ScreenProviders screenProviders = new ScreenProviders(3);
        // This `KeyedStore` binding is set apart by the string qualifier "MyPerformers", not the
        // default one. A consumer has to ask for exactly that string to reach it.
        registrar.bind(reflection.b(KeyedStore.class), provider, "MyPerformers", screenProviders);
        PerformersListFeature.Companion.getClass();
        FeatureKey listKey = PerformersListFeature.DEFAULT_FEATURE_KEY;
        // Reading the factory fields makes sure the factory classes are initialized.
        int listFactoryId = PerformersListFeatureFactory.ID;
        int listFactoryIdAgain = PerformersListFeatureFactory.ID;
        // The key registered here is the feature's `DEFAULT_FEATURE_KEY`, which is also what
        // `getFeatureKey` returns on every instance, so the registered key and the instance's key
        // cannot drift apart. `PerformersListProvider` builds a fresh feature on each resolution.
        FeatureRegistration.registerFeature(registrar, listKey, new PerformersListProvider());
        MyPerformersFeature.Companion.getClass();
        FeatureKey myPerformersKey = MyPerformersFeature.DEFAULT_FEATURE_KEY;
        int myPerformersFactoryId = MyPerformersFeatureFactory.ID;
        int myPerformersFactoryIdAgain = MyPerformersFeatureFactory.ID;
        // This block follows the same order as the list feature: companion, key, factory `ID`
        // reads, then registration. `MyPerformersProvider` creates a new `MyPerformersFeature` per
        // call.
        FeatureRegistration.registerFeature(registrar, myPerformersKey, new MyPerformersProvider());
        m_2.e(DataSourceFactory.Companion, "<this>");
        ContentProviders contentProviders = new ContentProviders(3);
        // The list content provider is keyed by the string "ListProvider.Performers". Anything
        // that looks it up must use that exact string.
        registrar.bind(reflection.b(DataSourceFactory.class), provider, "ListProvider.Performers", contentProviders);
        ServiceProviders serviceProviders = new ServiceProviders(3);
        ListViewModelProviderWrapper listViewModelProvider = new ListViewModelProviderWrapper(serviceProviders);
        // Both view-model bindings share the type `T_2` and are told apart only by the view-model
        // class passed as key: `PerformersViewModel` here and `PerformerDetailViewModel` below.
        // Reusing a key would put two bindings on the same entry.
        registrar.bind(reflection.b(T_2.class), provider, PerformersViewModel.class, listViewModelProvider);
        PerformerDetailFeature.Companion.getClass();
        FeatureKey detailKey = PerformerDetailFeature.DEFAULT_FEATURE_KEY;
        int detailFactoryId = PerformerDetailFeatureFactory.ID;
        int detailFactoryIdAgain = PerformerDetailFeatureFactory.ID;
        // The detail feature is registered under `Event.PerformerDetail`, the key that
        // `PerformerDetailFeature` also puts into its redirection hashes.
        FeatureRegistration.registerFeature(registrar, detailKey, new PerformerDetailProvider());
        DetailViewModelProviders detailViewModelProviders = new DetailViewModelProviders(5);
        ViewModelProviderWrapper detailViewModelProvider = new ViewModelProviderWrapper(detailViewModelProviders);
        registrar.bind(reflection.b(T_2.class), provider, PerformerDetailViewModel.class, detailViewModelProvider);
        PerformersWidget.Companion.getClass();
        WidgetCollectionConfiguration.Instance.WidgetKey widgetKey = PerformersWidget.KEY;
        PerformerRepositoryFactory widgetFactory = PerformerRepositoryFactory.INSTANCE;
        PerformerRepositoryFactory widgetFactoryAgain = PerformerRepositoryFactory.INSTANCE;
        // The widget goes under `PerformersWidget.KEY`. Each resolution runs
        // `PerformerRepositoryProvider`, which resolves `ProgramStore` and passes it through
        // `PerformerRepositoryFactory.INSTANCE` to get a new `PerformersWidget`.
        WidgetRegistration.registerWidget(registrar, widgetKey, new PerformerRepositoryProvider());
        PerformersSearchProvider.Companion.getClass();
        SearchProviderKey searchKey = PerformersSearchProvider.KEY;
        PerformersSearchProviderFactory searchFactory = PerformersSearchProviderFactory.INSTANCE;
        PerformersSearchProviderFactory searchFactoryAgain = PerformersSearchProviderFactory.INSTANCE;
        PerformersSearchProviderProvider searchProvider = new PerformersSearchProviderProvider();
        // At resolution time `PerformersSearchProviderProvider` resolves `ProgramStore`,
        // `FavoritesStore` and `LinkResolver` under the default qualifier. All three must
        // therefore be available from the container whenever a `SearchProvider` is requested under
        // this key.
        registrar.bind(reflection.b(SearchProvider.class), provider, searchKey, searchProvider);
        IsInMyPerformersCondition.Companion.getClass();
        ConditionInfo.Key conditionKey = IsInMyPerformersCondition.KEY;
        ConditionProviders conditionProviders = new ConditionProviders(5);
        ConditionProviderWrapper conditionProvider = new ConditionProviderWrapper(conditionProviders);
        // The `ConditionProviderWrapper` returns whatever `ConditionProviders` produces, cast to
        // `Condition`. A non-`Condition` result would throw `ClassCastException` at resolution,
        // not here at registration.
        registrar.bind(reflection.b(Condition.class), provider, conditionKey, conditionProvider);
        MyPerformersCounter.Companion.getClass();
        Counter.Key counterKey = MyPerformersCounter.KEY;
        EventBindingFactory counterFactory = new EventBindingFactory(3);
        CounterProviderWrapper counterProvider = new CounterProviderWrapper(counterFactory);
        // The counter binding follows the same wrapper pattern: `EventBindingFactory` produces the
        // value, and `CounterProviderWrapper` casts it to `Counter`.
        registrar.bind(reflection.b(Counter.class), provider, counterKey, counterProvider);
    }

    @Override
    public final void initialize(DiContainer container) {
        // The container is handed straight to the default implementation, with no module-specific
        // initialization.
        DiModule.DefaultImpls.initialize(container);
    }
}
