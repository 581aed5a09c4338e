/*
 * Stand-in: kotlin.Pair under its obfuscated name. Pair is final, so this holds the real Pair
 * (pair), which the Ke map stand-ins hand to the stdlib.
 */
package Je;

import kotlin.Pair;

public final class n_2<A, B> implements java.io.Serializable {
    public final Pair<A, B> pair;

    public n_2(A first, B second) {
        this.pair = new Pair<>(first, second);
    }
}
