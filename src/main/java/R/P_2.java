/*
 * Stand-in: androidx.compose.runtime.ProvidableCompositionLocal under its obfuscated name, c being
 * provides. Its constructor is internal to the runtime, so this holds the real local.
 */
package R;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class P_2<T> {
    private final ProvidableCompositionLocal<T> local;

    public P_2(ProvidableCompositionLocal<T> local) {
        this.local = local;
    }

    /** provides */
    public ProvidedValue<T> c(T value) {
        return local.provides(value);
    }
}
