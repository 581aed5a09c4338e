/*
 * Stand-in: kotlin.collections.CollectionsKt (Iterables) under its obfuscated name, v being
 * collectionSizeOrDefault.
 */
package Ke;

import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    /** collectionSizeOrDefault */
    public static <T> int v(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
