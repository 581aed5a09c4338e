/*
 * A module as the layout-data module names it (modules.DIModule there; here beside di.DIContainer,
 * as modules/DiModule.java, another flavour, differs from that name only in case):
 * registerBindings with a BindingRegistrar, initialize once the container holds every module.
 */
package di;

import modules.Module;
import registration.BindingRegistrar;
import registration.Registrar;

public interface DIModule extends Module {
    void registerBindings(BindingRegistrar registrar);

    default void initialize(DIContainer container) {
        DefaultImpls.initialize(container);
    }

    @Override
    default void register(Registrar registrar) {
        registerBindings(registrar);
    }

    @Override
    default void onAttach(DIContainer container) {
        initialize(container);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void initialize(DIContainer container) {
            Module.DefaultImpls.onAttach(container);
        }
    }
}
