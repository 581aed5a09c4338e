/* Stand-in: kotlin.comparisons.ComparisonsKt under its obfuscated name, c being compareValues. */
package Me;

import kotlin.comparisons.ComparisonsKt;

public final class d_2 {
    private d_2() {
    }

    /** compareValues */
    public static <T extends Comparable<?>> int c(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
