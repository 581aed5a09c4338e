/*
 * Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under a readable name, create taking the
 * completion first. It is a ContinuationImpl as the real one is, without the real one's
 * FunctionBase<Object>, so that subclasses may implement raw function interfaces.
 */
package lambdas;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendLambda extends ContinuationImpl {
    public final int arity;

    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) create((Continuation) completion, value);
    }
}
