/*
 * Finders returning schedule items joined with their time slot and stage, chosen by activity,
 * performer, item ids or a caller-built query.
 */
package event.schedule;

import java.util.ArrayList;
import java.util.List;

public interface ScheduleItemTimeSlotDao {
    public ArrayList findByActivityId(long activityId);

    public ArrayList findByPerformerId(String performerId);

    public ArrayList findByScheduleItemIds(List scheduleItemIds);

    public ArrayList findByQuery(r3.a_2 query);
}
