/* Stand-in: kotlin.reflect.KClass under its obfuscated name, r() being its qualified name. */
package ef;

import kotlin.reflect.KClass;

public interface c_2<T> extends KClass<T> {
    default String r() {
        return getQualifiedName();
    }
}
