/* Stand-in: kotlinx.coroutines.internal.ContextScope under its obfuscated name. */
package xg;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * A CoroutineScope that only holds the context it is given and adds no Job of its own, so
 * cancellation follows whatever Job that context carries.
 */
public final class f_2 implements CoroutineScope {
    private final CoroutineContext context;

    public f_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + context + ')';
    }
}
