/*
 * Stand-in: a class R8 merged from the app container's lookup helpers and Compose's snapshot
 * state, under its obfuscated name: p unwraps a lookup (binding.BindingResolver.resolve), o is the
 * fragment a value is, if it is one, and y is mutableStateOf(value, policy).
 */
package Ab;

import U1.l_2;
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

    public static l_2 o(Object value) {
        return value instanceof l_2 ? (l_2) value : null;
    }

    /** mutableStateOf(value, policy) */
    public static <T> MutableState<T> y(T value, SnapshotMutationPolicy<T> policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }
}
