/*
 * Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under a readable name in the obfuscated
 * package.
 */
package Pe;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements Ne.Continuation<Object> {
    public ContinuationImpl(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
