/* Stand-in: kotlinx.serialization.StringFormat under its obfuscated name, b being encodeToString. */
package Dg;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.StringFormat;

public interface p_2 extends StringFormat {
    /** encodeToString */
    default <T> String b(SerializationStrategy<? super T> serializer, T value) {
        return encodeToString(serializer, value);
    }
}
