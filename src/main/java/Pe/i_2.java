/*
 * Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name, t being create
 * (completion first) and v invokeSuspend. It is a ContinuationImpl as the real one is, without the
 * real one's FunctionBase<Object>, so that its subclasses may implement the raw We.p_2. Its
 * subclasses are We.p_2 bodies whose p takes the completion as a Ne.d_2, so a completion from the
 * runtime is passed on as one; an Oe.a_2.COROUTINE_SUSPENDED they return reaches the runtime as the
 * real one.
 */
package Pe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class i_2 extends ContinuationImpl implements Ne.d_2<Object> {
    public i_2(int arity, Continuation<Object> completion) {
        super(completion);
    }

    /** create */
    public abstract Ne.d_2 t(Ne.d_2 completion, Object value);

    /** invokeSuspend */
    public abstract Object v(Object result);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) t(asD2(completion), value);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return real(v(result));
    }

    /** Function2.invoke of the We.p_2 subclasses, for runtime starts that skip create. */
    public Object invoke(Object receiver, Object completion) {
        return real(((We.p_2) this).p(receiver, asD2((Continuation<?>) completion)));
    }

    private static Object real(Object outcome) {
        return outcome == Oe.a_2.COROUTINE_SUSPENDED ? IntrinsicsKt.getCOROUTINE_SUSPENDED() : outcome;
    }

    private static Ne.d_2 asD2(Continuation<?> completion) {
        if (completion instanceof Ne.d_2) {
            return (Ne.d_2) completion;
        }
        Continuation<Object> real = (Continuation<Object>) completion;
        return new Ne.d_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
