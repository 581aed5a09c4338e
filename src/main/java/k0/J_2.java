/* Stand-in: androidx.compose.ui.graphics.Color under its obfuscated name, g being Color.Transparent. */
package k0;

import androidx.compose.ui.graphics.ColorKt;

public final class J_2 {
    public static final long g = ColorKt.Color(0x00000000);

    private J_2() {
    }
}
