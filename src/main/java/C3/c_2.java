/*
 * Stand-in: androidx.compose.ui.res.PrimitiveResources_androidKt under its obfuscated name, k being
 * dimensionResource (in Dp).
 */
package C3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

public final class c_2 {
    private c_2() {
    }

    /** dimensionResource */
    public static float k(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
