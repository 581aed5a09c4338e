/* Stand-in: kotlin.collections.CollectionsKt (Iterables) under a readable name, as Ke.r_2. */
package collectionutil;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return Ke.r_2.v(iterable, defaultSize);
    }
}
