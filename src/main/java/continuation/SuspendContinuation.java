/* Stand-in: kotlin.coroutines.Continuation under a readable name. */
package continuation;

import kotlin.coroutines.Continuation;

public interface SuspendContinuation extends Continuation<Object> {
}
