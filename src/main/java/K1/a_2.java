/*
 * Stand-in: kotlin.collections.SetsKt (SetsJVM) under its obfuscated name, u being setOf(element).
 */
package K1;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class a_2 {
    private a_2() {
    }

    /** setOf(element) */
    public static <T> Set<T> u(T element) {
        return SetsKt.setOf(element);
    }
}
