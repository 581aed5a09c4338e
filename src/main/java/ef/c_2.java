/*
 * Stand-in: kotlin.reflect.KClass under its obfuscated name, r() being its simple name. Every
 * instance is also a ClassBasedDeclarationContainer, which the app container keys types by;
 * ClassReference_2 is the implementation.
 */
package ef;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

public interface c_2<T> extends KClass<T>, ClassBasedDeclarationContainer {
    default String r() {
        return getSimpleName();
    }
}
