/*
 * Stand-in: a class R8 merged from the app container's lookup helpers and Compose's snapshot
 * state, under its obfuscated name: p unwraps a lookup (binding.BindingResolver.resolve) and y is
 * mutableStateOf(value, policy).
 */
package Ab;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class c_2 {
    private c_2() {
    }

    /** BindingResolver.resolve */
    public static Object p(Object lookup) {
        return binding.BindingResolver.resolve(lookup);
    }

    /** mutableStateOf(value, policy) */
    public static <T> MutableState<T> y(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
