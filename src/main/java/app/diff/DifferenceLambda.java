/*
 * One step of a running fold that tracks the previous and current collection of a flow. invoke
 * makes a fresh lambda for each call, stores the accumulated pair and the new collection in
 * fields, and runs invokeSuspend straight away. invokeSuspend never suspends; it returns the next
 * pair at once.
 */
package app.diff;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

import java.util.Collection;

@DebugMetadata(
    c = "com.allevan.toolkit.extensions.FlowExtensionsKt$difference$1",
    f = "FlowExtensions.kt",
    l = {},
    m = "invokeSuspend"
)
public final class DifferenceLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Pair upstream;
    public Collection previous;

    public DifferenceLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object pair, Object collection, Object continuation) {
        // A new instance per call keeps the fields of separate invocations from overwriting one
        // another.
        DifferenceLambda lambda = new DifferenceLambda(3, (Continuation) continuation);
        lambda.upstream = (Pair) pair;
        lambda.previous = (Collection) collection;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    // Moves the pair's latest collection to the front and puts the new one behind it
    @Override
    public final Object invokeSuspend(Object result) {
        // If result carries a failure, it is rethrown before any work, following the coroutine
        // resume protocol.
        ResultKt.throwOnFailure(result);
        Pair pair = upstream;
        Collection collection = previous;
        Object latest = pair.getSecond();
        // The older collection is dropped. For example, ([1], [1,2]) followed by [1,2,3] gives
        // ([1,2], [1,2,3]).
        return new Pair<>(latest, collection);
    }
}
