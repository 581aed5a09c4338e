package reminders

import com.allevan.event.data.TimedScheduleItem
import java.time.ZonedDateTime

/** The reminders due for the saved schedule items. */
interface ReminderRepository {
    /** One reminder per saved item that starts after [now] + [minutesBefore]: the item and when to remind. */
    suspend fun upcoming(minutesBefore: Int, now: ZonedDateTime): List<Pair<TimedScheduleItem, ZonedDateTime>>
}
