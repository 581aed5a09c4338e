/*
 * Stand-in: androidx.compose.runtime.RecomposeScopeImplKt under its obfuscated name, r being
 * updateChangedFlags.
 */
package A6;

import androidx.compose.runtime.RecomposeScopeImplKt;

public class a_2 {
    a_2() {
    }

    /** updateChangedFlags */
    public static int r(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
