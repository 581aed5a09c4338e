/*
 * Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its obfuscated name, v being
 * invokeSuspend. An Oe.a_2.COROUTINE_SUSPENDED that v returns reaches the runtime as the real one.
 */
package Pe;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class c_2 extends ContinuationImpl implements Ne.d_2<Object> {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }

    public abstract Object v(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        Object outcome = v(result);
        return outcome == Oe.a_2.COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }
}
