/* Stand-in: kotlin.jvm.functions.Function3 under a readable name, create being invoke. */
package functions;

import kotlin.jvm.functions.Function3;

public interface Factory3<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R create(P1 first, P2 second, P3 third);

    @Override
    default R invoke(P1 first, P2 second, P3 third) {
        return create(first, second, third);
    }
}
