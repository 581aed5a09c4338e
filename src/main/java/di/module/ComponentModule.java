/*
 * modules.Module under the names the place screens' modules use: registerComponents is its
 * onAttach, and DefaultImpls.registerComponents what a module that adds nothing on attach calls.
 */
package di.module;

import di.binding.BindingRegistrar;
import di.container.DIContainer;

public interface ComponentModule extends modules.Module {
    void register(BindingRegistrar registrar);

    void registerComponents(DIContainer container);

    @Override
    default void register(registration.Registrar registrar) {
        BindingRegistrar bindingRegistrar = registrar instanceof BindingRegistrar ? (BindingRegistrar) registrar : registrar::bind;
        register(bindingRegistrar);
    }

    @Override
    default void onAttach(di.DIContainer container) {
        registerComponents(container);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void registerComponents(DIContainer container) {
        }
    }
}
