/*
 * Stand-in: kotlin.collections.ArraysKt under its obfuscated name, Q being singleOrNull and G
 * first.
 */
package Ke;

import kotlin.collections.ArraysKt;

public final class n_2 {
    private n_2() {
    }

    /** singleOrNull */
    public static <T> T Q(T[] array) {
        return ArraysKt.singleOrNull(array);
    }

    /** first */
    public static <T> T G(T[] array) {
        return ArraysKt.first(array);
    }
}
