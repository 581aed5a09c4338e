/*
 * Stand-in: kotlin.collections.CollectionsKt (MutableCollectionsJVM) under its obfuscated name, F
 * being sortWith.
 */
package Ke;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class u_2 {
    private u_2() {
    }

    /** sortWith */
    public static <T> void F(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
