/*
 * Stand-in: kotlin.collections.CollectionsKt under its obfuscated name, p being listOf(vararg
 * elements).
 */
package Ke;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    /** listOf(vararg elements) */
    public static <T> List<T> p(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
