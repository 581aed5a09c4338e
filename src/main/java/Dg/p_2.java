/*
 * Stand-in: kotlinx.serialization.StringFormat under its obfuscated name, b being encodeToString.
 */
package Dg;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;

public interface p_2 extends StringFormat {
    /** encodeToString */
    default String b(SerializationStrategy serializer, Object value) {
        return encodeToString(serializer, value);
    }
}
