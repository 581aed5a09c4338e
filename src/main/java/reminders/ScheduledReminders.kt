/*
 * Finds the reminder times of saved schedule items: each item from the whole schedule whose id is
 * in the store, timed minutesBefore ahead of its start.
 */
package reminders

import com.allevan.event.data.TimedScheduleItem
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.toList
import schedule.ScheduleRepository
import store.KeyedStore

/** The reminders of the items saved in [mySchedule], from the schedule. */
class ScheduledReminders(private val schedule: ScheduleRepository, private val mySchedule: KeyedStore<Long>) : ReminderRepository {
    override suspend fun upcoming(minutesBefore: Int, now: ZonedDateTime): List<Pair<TimedScheduleItem, ZonedDateTime>> {
        val saved = mySchedule.all()
        if (saved.isEmpty()) return emptyList()
        // Items with no start are dropped, as are times not after now; a start of 18:00 with 15
        // minutes gives 17:45.
        return schedule.getTimedScheduleItems(null).toList().filter { it.scheduleItem.id in saved }.mapNotNull { item ->
            item.timeSlot.start?.minusMinutes(minutesBefore.toLong())?.takeIf { it.isAfter(now) }?.let { item to it }
        }
    }
}
