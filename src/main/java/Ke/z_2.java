/* Stand-in: kotlin.collections.EmptyList under its obfuscated name. */
package Ke;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class z_2 {
    public static final List x = CollectionsKt.emptyList();

    private z_2() {
    }
}
