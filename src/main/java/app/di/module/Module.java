/*
 * modules.Module under the names the commands module uses: initialize is its onAttach, and
 * Module.DefaultImpls.initialize what a module that adds nothing on attach calls.
 */
package app.di.module;

import app.di.binding.ModuleRegistrar;
import di.DIContainer;

public interface Module extends modules.Module {
    void register(ModuleRegistrar registrar);

    void initialize(DIContainer container);

    @Override
    default void register(registration.Registrar registrar) {
        register((ModuleRegistrar) registrar);
    }

    @Override
    default void onAttach(DIContainer container) {
        initialize(container);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void initialize(DIContainer container) {
            modules.Module.DefaultImpls.onAttach(container);
        }
    }
}
