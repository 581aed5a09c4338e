/* The registrar under its obfuscated name, d being bind; registration.Registrar is one. */
package je;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public interface b_2 {
    /** bind */
    default void d(KClass<?> type, Enum<?> kind, Object tag, Function2<?, ?, ?> factory) {
        ((registration.Registrar) this).bind(type, kind, tag, factory);
    }
}
