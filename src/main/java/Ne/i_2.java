/*
 * Stand-in: kotlin.coroutines.SafeContinuation under its obfuscated name. SafeContinuation is
 * final, so this continuation passes its calls to one.
 */
package Ne;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.SafeContinuation;

public final class i_2<T> implements d_2<T> {
    private final SafeContinuation<T> safe;

    public i_2(Continuation<? super T> delegate) {
        this.safe = new SafeContinuation<>(delegate);
    }

    @Override
    public CoroutineContext getContext() {
        return safe.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        safe.resumeWith(result);
    }
}
