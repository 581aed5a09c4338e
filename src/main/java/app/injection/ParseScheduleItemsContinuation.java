/*
 * Suspend body that replaces all stored schedule items with a given list through the processor's
 * database. Calling create with a scope and continuation builds a new instance carrying the same
 * processor and list, then runs invokeSuspend immediately.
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

import scheduleitems.ScheduleItem;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.allevan.event.RoomEventDataProcessor$parseScheduleItems$2", f = "RoomEventDataProcessor.kt", l = {}, m = "invokeSuspend")
public final class ParseScheduleItemsContinuation extends SuspendLambda implements BindingFactory {
    public final List<ScheduleItem> scheduleItems;
    // updateDatabase on this processor must be assigned before the body runs. It is read at run
    // time rather than at construction.
    public final RoomEventDataProcessor processor;

    public ParseScheduleItemsContinuation(RoomEventDataProcessor processor, List<ScheduleItem> scheduleItems, Continuation<? super ParseScheduleItemsContinuation> completion) {
        super(2, (Continuation) completion);
        this.processor = processor;
        this.scheduleItems = scheduleItems;
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new ParseScheduleItemsContinuation(this.processor, this.scheduleItems, completion);
    }

    @Override
    public final Object create(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ParseScheduleItemsContinuation) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    // Runs straight through without suspending. The result passed in is rethrown if it holds a
    // failure, then the schedule-item DAO's replaceAll gets the full list.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EventDatabase eventDatabase = this.processor.updateDatabase;
        if (eventDatabase != null) {
            eventDatabase.scheduleItemDao().replaceAll(this.scheduleItems);
            return Unit.INSTANCE;
        }
        // An unset updateDatabase ends here with an exception, so the trailing throw is
        // unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("updateDatabase");
        throw null;
    }
}
