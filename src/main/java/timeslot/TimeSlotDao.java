/*
 * Declares time-slot storage: inserting a list of slots, and reading the slots for one schedule
 * id.
 */
package timeslot;

import java.util.ArrayList;
import java.util.List;

public interface TimeSlotDao {
    void insertAll(List<TimeSlotEntity> timeSlots);

    ArrayList<TimeSlotEntity> getTimeSlotsForScheduleItem(long scheduleId);
}
