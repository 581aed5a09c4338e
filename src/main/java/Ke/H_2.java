/* Stand-in: kotlin.collections.MapsKt (MapsJVM) under its obfuscated name, n being mapOf(pair). */
package Ke;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class H_2 {
    private H_2() {
    }

    /** mapOf(pair) */
    public static <K, V> Map<K, V> n(Je.n_2<K, V> pair) {
        return MapsKt.mapOf(pair.pair);
    }
}
