/*
 * Stand-in: androidx.compose.runtime.RecomposeScopeImplKt under a readable name in the obfuscated
 * package, an a_2.
 */
package A6;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeFlags extends a_2 {
    private ComposeFlags() {
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
