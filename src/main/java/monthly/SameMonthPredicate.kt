package monthly

import com.allevan.event.data.TimedScheduleItem
import datetime.DateTimeUtils
import java.time.ZonedDateTime

/** Whether a timed item's day is in [date]'s month. */
class SameMonthPredicate(private val date: ZonedDateTime, private val variant: Int) : We.l_2<Any?, Any?> {
    override fun b(item: Any?): Any? = DateTimeUtils.startOfMonth((item as TimedScheduleItem).timeSlot.day) == DateTimeUtils.startOfMonth(date)
}
