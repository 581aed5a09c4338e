/*
 * Stand-in: androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under its obfuscated
 * name, x being the scope. That class is internal and final, so this remember observer passes its
 * callbacks to one.
 */
package R;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.RememberObserver;

import kotlinx.coroutines.CoroutineScope;

public final class D_2 implements RememberObserver {
    public final CoroutineScope x;
    private final CompositionScopedCoroutineScopeCanceller canceller;

    public D_2(CoroutineScope coroutineScope) {
        this.x = coroutineScope;
        this.canceller = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
    }

    @Override
    public void onRemembered() {
        canceller.onRemembered();
    }

    @Override
    public void onForgotten() {
        canceller.onForgotten();
    }

    @Override
    public void onAbandoned() {
        canceller.onAbandoned();
    }
}
