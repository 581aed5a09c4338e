/* Stand-in: kotlinx.coroutines.CoroutineScopeKt under its obfuscated name, a being CoroutineScope(context). */
package sg;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class E_2 {
    private E_2() {
    }

    /** CoroutineScope(context): the context, with a Job added when it has none. */
    public static xg.f_2 a(CoroutineContext context) {
        return new xg.f_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }
}
