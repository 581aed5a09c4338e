/* Stand-in: androidx.activity.OnBackPressedDispatcher under its obfuscated name, a being addCallback(owner, callback). */
package d;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * Wraps an OnBackPressedDispatcher so callers register back-press callbacks through a single call.
 */
public final class z_2 {
    private final OnBackPressedDispatcher dispatcher;

    public z_2(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * The callback takes part only while owner is at least STARTED, and it is removed when owner
     * is destroyed.
     */
    public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
        dispatcher.addCallback(owner, callback);
    }
}
