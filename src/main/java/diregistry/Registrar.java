/* registration.Registrar under another name: register is its bind. */
package diregistry;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public interface Registrar {
    void register(KClass<?> type, Enum<?> kind, Object tag, Function2<?, ?, ?> factory);
}
