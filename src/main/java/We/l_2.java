/* Stand-in: kotlin.jvm.functions.Function1 under its obfuscated name, b being invoke. */
package We;

import kotlin.jvm.functions.Function1;

public interface l_2<P, R> extends Function1<P, R> {
    R b(P p);

    @Override
    default R invoke(P p) {
        return b(p);
    }
}
