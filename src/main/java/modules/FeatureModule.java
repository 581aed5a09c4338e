/*
 * A module as the event feature names it: register with a BindingRegistrar, initialize once the
 * container holds every module's bindings.
 */
package modules;

import di.DIContainer;
import registration.BindingRegistrar;
import registration.Registrar;

public interface FeatureModule extends Module {
    void register(BindingRegistrar registrar);

    default void initialize(DIContainer container) {
        Module.DefaultImpls.onAttach(container);
    }

    @Override
    default void register(Registrar registrar) {
        register((BindingRegistrar) registrar);
    }

    @Override
    default void onAttach(DIContainer container) {
        initialize(container);
    }
}
