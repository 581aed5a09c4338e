/* modules.Module under its obfuscated name: a is register, b onAttach. */
package ie;

import di.DIContainer;

public interface a_2 extends modules.Module {
    void a(je.b_2 registrar);

    void b(le.c_2 container);

    @Override
    default void register(registration.Registrar registrar) {
        a(registrar);
    }

    @Override
    default void onAttach(DIContainer container) {
        b(container);
    }
}
