/*
 * A lambda of the event database's DAOs, the kind picking its body: 1 fills a batch of time slots
 * (ScheduleItemTimeSlotDaoImpl.loadTimeSlots).
 */
package lambdas;

import event.schedule.ScheduleItemTimeSlotDaoImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import w.r_2;

public final class MergedLambda implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public MergedLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 1) {
            throw new IllegalStateException("No lambda of kind " + kind);
        }
        ((ScheduleItemTimeSlotDaoImpl) target).loadTimeSlots((r_2) value);
        return Unit.INSTANCE;
    }
}
