/* Stand-in: com.google.gson.JsonNull under its obfuscated name, x being INSTANCE. */
package H7;

import com.google.gson.JsonNull;

public final class p_2 extends n_2 {
    public static final p_2 x = new p_2();

    private p_2() {
        super(JsonNull.INSTANCE);
    }
}
