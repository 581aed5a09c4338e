/* Stand-in: kotlin.comparisons.ComparisonsKt.compareValues under a readable name. */
package compare;

import kotlin.comparisons.ComparisonsKt;

/**
 * Delegates to Kotlin's compareValues, which puts null before any non-null value and otherwise
 * uses compareTo.
 */
public final class ValueComparisons {
    private ValueComparisons() {
    }

    public static <T extends Comparable<?>> int compareValues(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
