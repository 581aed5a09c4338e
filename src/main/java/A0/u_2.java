/*
 * Stand-in: androidx.compose.runtime.ComposablesKt under its obfuscated name, q being
 * invalidApplier (it throws).
 */
package A0;

import androidx.compose.runtime.ComposablesKt;

public final class u_2 {
    private u_2() {
    }

    /** invalidApplier */
    public static void q() {
        ComposablesKt.invalidApplier();
    }
}
