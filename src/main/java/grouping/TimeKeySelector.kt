package grouping

import com.allevan.event.data.TimedScheduleItem

/** The group of a timed item in a day's list: its start (null without one). */
class TimeKeySelector(private val variant: Int) : We.l_2<Any?, Any?> {
    override fun b(item: Any?): Any? = (item as TimedScheduleItem).timeSlot.start
}
