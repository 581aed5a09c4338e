/* Stand-in: kotlin.jvm.functions.Function0 under its obfuscated name, a being invoke. */
package We;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
