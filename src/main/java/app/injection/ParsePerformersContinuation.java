/*
 * Suspend body that replaces all stored performers with a given list through the processor's
 * database. create(scope, continuation) copies the captured processor and list into a fresh
 * instance bound to the new continuation, then runs invokeSuspend at once.
 */
package app.injection;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import lambdas.SuspendLambda;

import functions.BindingFactory;

import com.allevan.event.dao.EventDatabase;

import com.allevan.event.performers.Performer;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.allevan.event.RoomEventDataProcessor$parsePerformers$2", f = "RoomEventDataProcessor.kt", l = {}, m = "invokeSuspend")
public final class ParsePerformersContinuation extends SuspendLambda implements BindingFactory {
    public final List<Performer> performers;
    // Its updateDatabase must be set before this runs. The field is read each time the body runs,
    // not captured at construction.
    public final RoomEventDataProcessor processor;

    public ParsePerformersContinuation(RoomEventDataProcessor processor, List<Performer> performers, Continuation<? super ParsePerformersContinuation> completion) {
        super(2, (Continuation) completion);
        this.processor = processor;
        this.performers = performers;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new ParsePerformersContinuation(this.processor, this.performers, completion);
    }

    @Override
    public final Object create(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ParsePerformersContinuation) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    // Contains no suspension point, so it finishes in one step and never returns
    // COROUTINE_SUSPENDED. A failure passed in is rethrown first, then the performer DAO's
    // replaceAll receives the whole list.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventDatabase eventDatabase = this.processor.updateDatabase;
        if (eventDatabase != null) {
            eventDatabase.performerDao().replaceAll(this.performers);
            return Unit.INSTANCE;
        }
        // Reached when updateDatabase is unset. This call throws, so the trailing throw is never
        // executed.
        Intrinsics.throwUninitializedPropertyAccessException("updateDatabase");
        throw null;
    }
}
