/*
 * Stand-in: androidx.compose.ui.Alignment's companion under its obfuscated name, y being
 * CenterHorizontally.
 */
package E;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment.Horizontal y = Alignment.Companion.getCenterHorizontally();

    private b_2() {
    }
}
