/*
 * A set of bindings: registered with the app container's registrar first, then attached to the
 * container once every module is registered. Module flavours under other names (DIModule,
 * ComponentModule...) extend this and map their own method names onto these.
 */
package modules;

import di.DIContainer;
import registration.Registrar;

public interface Module {
    void register(Registrar registrar);

    default void onAttach(DIContainer container) {
        DefaultImpls.onAttach(container);
    }

    /** What a module that adds nothing on attach calls. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onAttach(DIContainer container) {
        }
    }
}
