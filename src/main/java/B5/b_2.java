/*
 * Stand-in: androidx.compose.ui.geometry.OffsetKt under its obfuscated name, a being Offset(x, y)
 * (a packed long).
 */
package B5;

import androidx.compose.ui.geometry.OffsetKt;

public final class b_2 {
    private b_2() {
    }

    /** Offset(x, y) */
    public static long a(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
