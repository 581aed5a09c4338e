/*
 * Stand-in: com.google.gson.internal.Excluder under its obfuscated name; C is DEFAULT (the class is
 * final).
 */
package J7;

import com.google.gson.internal.Excluder;

public final class i_2 {
    public static final Excluder C = Excluder.DEFAULT;

    private i_2() {
    }
}
