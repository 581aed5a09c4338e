/*
 * Registers the location-detail screen with the dependency container. The feature factory goes
 * into FeatureRegistry under LocationDetailFeature.KEY. A ViewModel provider binding, qualified by
 * LocationDetailViewModel.class, builds view models through a DetailViewModelFactory wrapped in an
 * adapter. Nothing here can be resolved until register has been run on a BindingRegistrar.
 */
package com.allevan.maps.locationdetail;

import androidx.lifecycle.ViewModel;

import app.maps.viewmodel.LocationDetailViewModel;
import app.onboarding.DetailViewModelFactory;
import app.onboarding.FeatureFactory;

import di.binding.BindingRegistrar;
import di.container.DIContainer;
import di.kind.ComponentKind;
import di.module.ComponentModule;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import registry.FeatureRegistry;

public final class LocationDetailModule implements ComponentModule {

    /**
     * Passes both arguments unchanged to the wrapped factory and casts its result to ViewModel, so
     * a delegate that returns anything else fails with ClassCastException when invoked.
     */
    public static final class LocationDetailProviderAdapter implements Function2 {
        public final Function2 delegate;

        public LocationDetailProviderAdapter(DetailViewModelFactory delegate) {
            this.delegate = delegate;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object $this$bindProvider, Object params) {
            return (ViewModel) this.delegate.invoke($this$bindProvider, params);
        }
    }

    @Override // di.module.ComponentModule
    public final void register(BindingRegistrar registrar) {
        LocationDetailFeature.Companion.getClass();
        FeatureRegistry.register(registrar, LocationDetailFeature.KEY, new FeatureFactory(3));
        DetailViewModelFactory detailViewModelFactory = new DetailViewModelFactory(1);
        LocationDetailProviderAdapter bindingFactory = new LocationDetailProviderAdapter(detailViewModelFactory);
        // A new factory and adapter are made on every register call and bound as a PROVIDER under
        // ViewModel, with LocationDetailViewModel.class as the qualifier.
        registrar.bind(Reflection.getOrCreateKotlinClass(ViewModel.class), ComponentKind.PROVIDER, LocationDetailViewModel.class, bindingFactory);
    }

    @Override // di.module.ComponentModule
    public final void registerComponents(DIContainer container) {
        ComponentModule.DefaultImpls.registerComponents(container);
    }
}
