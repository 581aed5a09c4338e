/* Stand-in: kotlin.collections.EmptyMap under its obfuscated name, x being the instance. */
package Ke;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class A_2 {
    public static final Map x = MapsKt.emptyMap();

    private A_2() {
    }
}
