/*
 * State object for the suspending scheduleReminders call on ScheduleRemindersService. It keeps the
 * values that must survive a suspension: the lock, the service, an int state, the last result and
 * the resume label. invokeSuspend feeds the resumed result back into scheduleReminders together
 * with this object, so execution continues where it stopped.
 */
package schedule.reminders;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlinx.coroutines.sync.Mutex;

@DebugMetadata(c = "com.allevan.event.reminders.ConcreteScheduleRemindersService", f = "ConcreteScheduleRemindersService.kt", l = {112, 113}, m = "scheduleReminders")
public final class ScheduleRemindersContinuation extends ContinuationImpl {
    public Mutex lock;
    public final ScheduleRemindersService outer;
    public ScheduleRemindersService service;
    public int state;
    public Object result;
    public int label;

    public ScheduleRemindersContinuation(ScheduleRemindersService scheduleRemindersService, Continuation<? super ScheduleRemindersContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = scheduleRemindersService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value so scheduleReminders can read it from this object when it is
        // re-entered.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return ScheduleRemindersService.scheduleReminders(this.outer, 0, null, this);
    }
}
