/*
 * Stand-in: kotlin.reflect.KParameter under its obfuscated name, g being getKind and h isOptional;
 * a_2 is KParameter.Kind.
 */
package ef;

import kotlin.reflect.KParameter;

public interface j extends KParameter {
    a_2 g();

    boolean h();

    @Override
    default KParameter.Kind getKind() {
        return KParameter.Kind.valueOf(g().name());
    }

    @Override
    default boolean isOptional() {
        return h();
    }

    enum a_2 {
        INSTANCE,
        EXTENSION_RECEIVER,
        VALUE
    }
}
