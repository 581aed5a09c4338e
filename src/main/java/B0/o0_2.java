/*
 * Stand-in: androidx.lifecycle.LifecycleOwnerKt under its obfuscated name, t being lifecycleScope.
 */
package B0;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

public final class o0_2 {
    private o0_2() {
    }

    /** lifecycleScope */
    public static LifecycleCoroutineScope t(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
