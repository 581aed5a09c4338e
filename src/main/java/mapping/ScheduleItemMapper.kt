package mapping

import com.allevan.event.scheduleItem.ScheduleItem
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Turns a schedule item at a time into a row of a detail screen's schedule. */
object ScheduleItemMapper {
    private val format = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)

    @JvmStatic
    fun toListItem(item: ScheduleItem, message: String, start: ZonedDateTime?, end: ZonedDateTime?, saved: Boolean, withSchedule: Boolean): ScheduleRow {
        val time = if (!withSchedule || start == null) null else listOfNotNull(start, end).joinToString(" – ") { format.format(it) }
        return ScheduleRow(item.id, item.name, time, saved, message)
    }
}
