/*
 * Stand-in: androidx.compose.runtime.ComposablesKt under its obfuscated name, q being
 * invalidApplier (it throws); R8 merged into it u, which hands a lifecycle observer on as is.
 */
package A0;

import androidx.compose.runtime.ComposablesKt;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

public final class u_2 {
    private u_2() {
    }

    /** The observer as the lifecycle takes it. */
    public static LifecycleObserver u(LifecycleEventObserver observer) {
        return observer;
    }

    /** invalidApplier */
    public static void q() {
        ComposablesKt.invalidApplier();
    }
}
