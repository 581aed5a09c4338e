/* Stand-in: kotlin.jvm.functions.Function2 under its obfuscated name, p being invoke. */
package We;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R p(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return p(p1, p2);
    }
}
