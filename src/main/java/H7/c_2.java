/*
 * Stand-in: com.google.gson.FieldNamingPolicy under its obfuscated name; an enum cannot be
 * extended, so this holds the constant used.
 */
package H7;

import com.google.gson.FieldNamingPolicy;

public final class c_2 {
    public static final FieldNamingPolicy IDENTITY = FieldNamingPolicy.IDENTITY;

    private c_2() {
    }
}
