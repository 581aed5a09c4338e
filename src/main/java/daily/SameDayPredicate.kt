package daily

import com.allevan.event.data.TimedScheduleItem
import datetime.DateTimeUtils
import java.time.ZonedDateTime

/** Whether a timed item is on [date]'s day of the event. */
class SameDayPredicate(private val date: ZonedDateTime, private val variant: Int) : We.l_2<Any?, Any?> {
    override fun b(item: Any?): Any? = DateTimeUtils.isSameDay(date, (item as TimedScheduleItem).timeSlot.day)
}
