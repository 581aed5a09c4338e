/*
 * Stand-in: kotlin.collections.CollectionsKt (CollectionsJVM) under its obfuscated name, h being
 * listOf(element).
 */
package F0;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** listOf(element) */
    public static <T> List<T> h(T element) {
        return CollectionsKt.listOf(element);
    }
}
