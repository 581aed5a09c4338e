/*
 * Registers this module's three bindings with a registrar, each keyed by a type and a tag and
 * paired with a binding kind and a factory. Initialization is passed to the interface's default
 * implementation.
 */
package layoutdata;

import Je.E_2;

import Xe.H_2;
import Xe.m_2;

import registration.BindingRegistrar;

import core.LayoutDataProvider;

import di.DIContainer;

import factories.ProviderFactory;
import factories.SingletonFactory;

import kinds.BindingKind;

import di.DIModule;

import app.settings.AppConfig;
import app.settings.LocalStorageContainer;

public final class LayoutDataModule implements DIModule {
    @Override
    public final void registerBindings(BindingRegistrar registrar) {
        m_2.e(registrar, "registrar");
        ProviderFactory providerFactory = new ProviderFactory(1);
        BindingKind providerKind = BindingKind.PROVIDER;
        // The provider is keyed by the E_2.a tag, the same tag other code uses when it resolves
        // without a string tag.
        registrar.bind(H_2.a.b(LayoutDataProvider.class), providerKind, E_2.a, providerFactory);
        // This string tag is the one ServiceFactory case 0 asks for, so renaming it here requires
        // the same change there.
        registrar.bind(H_2.a.b(LocalStorageContainer.class), BindingKind.SINGLETON, "LayoutDataLocalStorageContainer", new SingletonFactory(1));
        // AppConfig is bound under a different tag from the storage container it consumes.
        registrar.bind(H_2.a.b(AppConfig.class), providerKind, "LayoutDataLocalStorage", new ServiceFactory(0));
    }

    @Override
    public final void initialize(DIContainer container) {
        DIModule.DefaultImpls.initialize(container);
    }
}
