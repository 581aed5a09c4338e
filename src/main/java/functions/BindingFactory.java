/* Stand-in: kotlin.jvm.functions.Function2 under a readable name, create being invoke. */
package functions;

import kotlin.jvm.functions.Function2;

public interface BindingFactory<P1, P2, R> extends Function2<P1, P2, R> {
    R create(P1 first, P2 second);

    @Override
    default R invoke(P1 first, P2 second) {
        return create(first, second);
    }
}
