/* modules.Module under the names the IP-location module uses: initialize is its onAttach. */
package dimodule;

import di.DIContainer;
import dibinding.BindingRegistrar;

public interface ServiceModule extends modules.Module {
    void register(BindingRegistrar registrar);

    void initialize(DIContainer container);

    @Override
    default void register(registration.Registrar registrar) {
        register((BindingRegistrar) registrar);
    }

    @Override
    default void onAttach(DIContainer container) {
        initialize(container);
    }
}
