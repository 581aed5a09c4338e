/* Stand-in: kotlin.jvm.functions.Function0 under a readable name, get being invoke. */
package functions;

import kotlin.jvm.functions.Function0;

public interface Supplier<R> extends Function0<R> {
    R get();

    @Override
    default R invoke() {
        return get();
    }
}
