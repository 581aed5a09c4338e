/* Stand-in: kotlin.coroutines.CoroutineContext under a readable name, Element.Defaults.plus being its plus. */
package continuation;

import kotlin.coroutines.CoroutineContext;

public interface ExecutionContext {
    interface Element {
        final class Defaults {
            private Defaults() {
            }

            public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
                return context.plus(other);
            }
        }
    }
}
