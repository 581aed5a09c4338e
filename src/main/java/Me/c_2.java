/* The schedule's secondary order of timed items, where their starts tie: by name, then by id. */
package Me;

import com.allevan.event.data.TimedScheduleItem;

import java.util.Comparator;

public final class c_2 implements Comparator<TimedScheduleItem> {
    @Override
    public int compare(TimedScheduleItem a, TimedScheduleItem b) {
        int byName = a.scheduleItem.name.compareTo(b.scheduleItem.name);
        return byName != 0 ? byName : Long.compare(a.scheduleItem.id, b.scheduleItem.id);
    }
}
