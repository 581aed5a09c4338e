/*
 * Stand-in: com.google.gson.LongSerializationPolicy under its obfuscated name; an enum cannot be
 * extended, so this holds the constant used.
 */
package H7;

import com.google.gson.LongSerializationPolicy;

public final class v_2 {
    public static final LongSerializationPolicy DEFAULT = LongSerializationPolicy.DEFAULT;

    private v_2() {
    }
}
