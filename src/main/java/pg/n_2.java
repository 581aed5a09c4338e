/* Stand-in: kotlin.text.StringsKt under its obfuscated name, u being equals(a, b, ignoreCase). */
package pg;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static boolean u(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
