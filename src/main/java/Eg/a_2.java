/*
 * Stand-in: kotlinx.serialization.builtins.BuiltinSerializersKt under its obfuscated name, a being
 * ListSerializer and c nullable.
 */
package Eg;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class a_2 {
    private a_2() {
    }

    /** ListSerializer */
    public static <T> KSerializer<List<T>> a(KSerializer<T> elementSerializer) {
        return BuiltinSerializersKt.ListSerializer(elementSerializer);
    }

    /** nullable */
    public static <T> KSerializer<T> c(KSerializer<T> serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
