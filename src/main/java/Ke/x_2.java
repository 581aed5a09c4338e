/*
 * Stand-in: kotlin.collections.CollectionsKt (the ___CollectionsKt part) under its obfuscated name:
 * O first, X lastOrNull, R getOrNull (index first), I distinct, j0 sorted, k0 sortedWith, o0 toList,
 * Q joinToString() with its defaults.
 */
package Ke;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class x_2 {
    private x_2() {
    }

    /** first */
    public static <T> T O(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** lastOrNull */
    public static <T> T X(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** getOrNull */
    public static <T> T R(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** distinct */
    public static <T> List<T> I(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** sorted */
    public static <T extends Comparable<? super T>> List<T> j0(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    /** sortedWith */
    public static <T> List<T> k0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toList */
    public static <T> List<T> o0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** joinToString() */
    public static String Q(Iterable<?> iterable) {
        return CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null);
    }
}
