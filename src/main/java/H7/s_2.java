/* Stand-in: com.google.gson.JsonPrimitive under its obfuscated name. */
package H7;

import com.google.gson.JsonPrimitive;

public final class s_2 extends n_2 {
    public s_2(String value) {
        super(new JsonPrimitive(value));
    }

    s_2(JsonPrimitive primitive) {
        super(primitive);
    }
}
