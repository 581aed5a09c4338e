/* Stand-in: the value a state holder (a kotlinx.coroutines StateFlow) holds now, under its obfuscated name y. */
package Dg;

import kotlinx.coroutines.flow.StateFlow;

public final class g_2 {
    private g_2() {
    }

    public static <T> T y(StateFlow<T> holder) {
        return holder.getValue();
    }
}
