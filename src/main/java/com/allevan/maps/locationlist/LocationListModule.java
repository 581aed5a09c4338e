/*
 * Registers the locations-list feature family with the dependency container in a single register
 * call. It adds the list feature under LocationListFeature.KEY and the LocationListProvider under
 * its own FEATURE_KEY. It also binds a DataSourceFactory provider under the string qualifier
 * "ListProvider.Locations" and a ViewModel provider qualified by LocationListViewModel.class. That
 * string qualifier equals the providerName that LocationListProvider reports.
 */
package com.allevan.maps.locationlist;

import androidx.lifecycle.ViewModel;

import app.injection.ServiceProviders;

import com.allevan.interfacekit.navigation.feature.info.FeatureKey;

import datasource.DataSourceFactory;

import di.binding.BindingRegistrar;
import di.container.DIContainer;
import di.kind.ComponentKind;
import di.module.ComponentModule;

import factories.ListProviderFactory;
import factories.ListViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Reflection;

import registry.FeatureRegistry;

public final class LocationListModule implements ComponentModule {

    // Function reference to the LocationListProvider constructor
    public static final class LocationListProviderConstructor extends FunctionReferenceImpl implements Function0 {
        /**
         * A single shared reference describing the no-argument constructor; its invoke builds a
         * fresh provider on each call.
         */
        public static final LocationListProviderConstructor INSTANCE = new LocationListProviderConstructor(0, LocationListProvider.class, "<init>", "<init>()V", 0);

        public LocationListProviderConstructor(int arity, Class owner, String name, String signature, int flags) {
            super(arity, owner, name, signature, flags);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Object invoke() {
            return new LocationListProvider();
        }
    }

    /**
     * Ignores both arguments and returns a new LocationListProvider on every invoke, so no
     * instance is shared between calls.
     */
    public static final class LocationListProviderBinder implements Function2 {
        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object $this$bind, Object it) {
            LocationListProviderConstructor.INSTANCE.getClass();
            return new LocationListProvider();
        }
    }

    /**
     * Has the same shape as the detail module's adapter: arguments go straight to the
     * ListViewModelFactory and the result is cast to ViewModel, failing with ClassCastException
     * otherwise.
     */
    public static final class LocationListViewModelProvider implements Function2 {
        public final Function2 delegate;

        public LocationListViewModelProvider(ListViewModelFactory delegate) {
            this.delegate = delegate;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object $this$bindProvider, Object params) {
            return (ViewModel) this.delegate.invoke($this$bindProvider, params);
        }
    }

    @Override // di.module.ComponentModule
    public final void register(BindingRegistrar registrar) {
        LocationListFeature.Companion.getClass();
        FeatureRegistry.register(registrar, LocationListFeature.KEY, new ServiceProviders(4));
        LocationListProvider.Companion.getClass();
        // FEATURE_KEY has the same name as LocationListFeature.KEY but is built with 2 instead of
        // 1, so the feature and its provider are registered under two separate FeatureKey objects.
        FeatureKey featureKey = LocationListProvider.FEATURE_KEY;
        LocationListProviderConstructor.INSTANCE.getClass();
        FeatureRegistry.register(registrar, featureKey, new LocationListProviderBinder());
        ListProviderFactory listProviderFactory = new ListProviderFactory(6);
        registrar.bind(Reflection.getOrCreateKotlinClass(DataSourceFactory.class), ComponentKind.PROVIDER, "ListProvider.Locations", listProviderFactory);
        ListViewModelFactory listViewModelFactory = new ListViewModelFactory(6);
        LocationListViewModelProvider bindingFactory = new LocationListViewModelProvider(listViewModelFactory);
        // Bound as a PROVIDER, so the adapter runs whenever this ViewModel is requested rather
        // than once at registration.
        registrar.bind(Reflection.getOrCreateKotlinClass(ViewModel.class), ComponentKind.PROVIDER, LocationListViewModel.class, bindingFactory);
    }

    @Override // di.module.ComponentModule
    public final void registerComponents(DIContainer container) {
        ComponentModule.DefaultImpls.registerComponents(container);
    }
}
