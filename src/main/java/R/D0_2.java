/*
 * Stand-in: androidx.compose.runtime.RecomposeScopeImpl under its obfuscated name, d being its
 * block. The scope is the runtime's, so this one registers a block that runs d, handing it the
 * composer as a j.
 */
package R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class D0_2 {
    public Function2 d;

    D0_2(ScopeUpdateScope scope) {
        scope.updateScope((Composer composer, Integer changed) -> {
            if (d != null) {
                d.invoke(composer instanceof j ? composer : new l_2(composer), changed);
            }
            return Unit.INSTANCE;
        });
    }
}
