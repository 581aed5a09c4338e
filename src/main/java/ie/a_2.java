/*
 * A module under its obfuscated name: a registers its bindings (register), b is called once the
 * container is built (onAttach); a_3 is its DefaultImpls.
 */
package ie;

import di.DIContainer;
import modules.Module;
import registration.Registrar;

public interface a_2 extends Module {
    void a(je.b_2 registrar);

    void b(le.c_2 container);

    @Override
    default void register(Registrar registrar) {
        a(registrar);
    }

    @Override
    default void onAttach(DIContainer container) {
        b(container);
    }

    final class a_3 {
        private a_3() {
        }

        /** onAttach of a module that adds nothing on attach */
        public static void a(le.c_2 container) {
            Module.DefaultImpls.onAttach((DIContainer) container);
        }
    }
}
