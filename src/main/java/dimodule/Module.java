/*
 * modules.Module under the names the permission module uses: registerBindings is its register,
 * afterRegister its onAttach, and Module.Companion.afterRegister what a module that adds nothing
 * on attach calls.
 */
package dimodule;

import di.DIContainer;
import diregistry.Registrar;

public interface Module extends modules.Module {
    Companion Companion = new Companion();

    void registerBindings(Registrar registrar);

    void afterRegister(DIContainer container);

    @Override
    default void register(registration.Registrar registrar) {
        registerBindings(registrar);
    }

    @Override
    default void onAttach(DIContainer container) {
        afterRegister(container);
    }

    final class Companion {
        private Companion() {
        }

        public void afterRegister(DIContainer container) {
            modules.Module.DefaultImpls.onAttach(container);
        }
    }
}
