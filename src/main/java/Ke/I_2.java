/*
 * Stand-in: kotlin.collections.MapsKt under its obfuscated name, q being mapOf(vararg pairs) and s
 * Map.plus(pair).
 */
package Ke;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class I_2 {
    private I_2() {
    }

    /** mapOf(vararg pairs) */
    public static <K, V> Map<K, V> q(Je.n_2<K, V>[] pairs) {
        Pair<K, V>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].pair;
        }
        return MapsKt.mapOf(real);
    }

    /** Map.plus(pair) */
    public static <K, V> Map<K, V> s(Map<? extends K, ? extends V> map, Je.n_2<K, V> pair) {
        return MapsKt.plus(map, pair.pair);
    }
}
