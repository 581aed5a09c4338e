/*
 * Stand-in: kotlin.internal.PlatformImplementationsKt under its obfuscated name, a being
 * IMPLEMENTATIONS.
 */
package Re;

import kotlin.internal.PlatformImplementations;
import kotlin.internal.PlatformImplementationsKt;

public final class b_2 {
    public static final PlatformImplementations a = PlatformImplementationsKt.IMPLEMENTATIONS;

    private b_2() {
    }
}
