/* Stand-in: androidx.compose.ui.geometry.SizeKt under an obfuscated name, a being Size(width, height). */
package sg;

import androidx.compose.ui.geometry.SizeKt;

public final class H_2 {
    private H_2() {
    }

    /** Size(width, height), packed into a long. */
    public static long a(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
