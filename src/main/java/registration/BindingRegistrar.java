/*
 * The registrar as the event feature's modules name it: bind as registration.Registrar's, and
 * addFeature registering a sub-module's bindings with this registrar too.
 */
package registration;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import modules.Module;

public interface BindingRegistrar {
    void bind(KClass<?> type, Enum<?> kind, Object tag, Function2<?, ?, ?> factory);

    default void addFeature(Module module) {
        module.register((Registrar) this);
    }
}
