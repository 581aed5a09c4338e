/* registration.Registrar under its obfuscated name, d being its bind. */
package je;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

public interface b_2 {
    void d(KClass<?> type, Enum<?> kind, Object tag, Function2<?, ?, ?> factory);
}
