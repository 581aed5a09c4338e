/* Stand-in: kotlin.collections.SetsKt under its obfuscated name, C being Set.plus(element). */
package Ke;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class K_2 {
    private K_2() {
    }

    /** Set.plus(element) */
    public static <T> Set<T> C(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
