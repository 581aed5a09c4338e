/* A module as the performers feature names it: registerComponents and initialize. */
package modules;

import container.DiContainer;
import di.DIContainer;
import registration.Registrar;

public interface DiModule extends Module {
    void registerComponents(Registrar registrar);

    void initialize(DiContainer container);

    /**
     * These defaults map the base Module calls onto this flavour's names: register forwards to
     * registerComponents, and onAttach forwards to initialize.
     */
    @Override
    default void register(Registrar registrar) {
        registerComponents(registrar);
    }

    @Override
    default void onAttach(DIContainer container) {
        initialize(container);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * An empty initialize for implementers that have nothing to do once attached.
         */
        public static void initialize(DiContainer container) {
        }
    }
}
