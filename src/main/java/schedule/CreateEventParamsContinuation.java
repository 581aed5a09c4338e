/*
 * Holds the suspended state of ScheduleItemDetailFragment.createEventParams between suspensions.
 * The saved maps, result and label carry progress across the suspension, and invokeSuspend
 * re-enters createEventParams with this object so it can resume.
 */
package schedule;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleItemDetailFragment;

import java.util.LinkedHashMap;

@DebugMetadata(c = "com.allevan.event.scheduleItem.ui.scheduledetail.ScheduleItemDetailFragment", f = "ScheduleItemDetailFragment.kt", l = {82}, m = "createEventParams")
public final class CreateEventParamsContinuation extends ContinuationImpl {

    // Kept here so the map survives while createEventParams is suspended.
    public LinkedHashMap eventParams;

    public LinkedHashMap additionalParams;

    // Receives the value the awaited call produced when the coroutine resumes.
    public Object result;

    // Stores the resume state; its top bit is set on re-entry by invokeSuspend.
    public int label;

    public final ScheduleItemDetailFragment fragment;

    public CreateEventParamsContinuation(ScheduleItemDetailFragment scheduleItemDetailFragment, Continuation<? super CreateEventParamsContinuation> continuation) {
        super((Continuation) continuation);
        this.fragment = scheduleItemDetailFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags this call as a resumption while the lower bits keep the
        // state; e.g. state 1 becomes Integer.MIN_VALUE | 1.
        this.label |= Integer.MIN_VALUE;
        return ScheduleItemDetailFragment.createEventParams(this.fragment, this);
    }
}
