package eventmodel

import com.allevan.event.data.TimedScheduleItem
import com.allevan.event.scheduleItem.ui.timeline.Timeline
import com.allevan.event.scheduleItem.viewmodel.ScheduleListItem
import java.time.ZonedDateTime

private fun compareStarts(a: ZonedDateTime?, b: ZonedDateTime?): Int = when {
    a == null && b == null -> 0
    a == null -> 1
    b == null -> -1
    else -> a.compareTo(b)
}

/** Orders timed items by their start, those without one last. */
class PrimaryItemComparator<T : TimedScheduleItem> : Comparator<T> {
    override fun compare(a: T, b: T) = compareStarts(a.timeSlot.start, b.timeSlot.start)
}

/** [primary], and [secondary] where it ties. */
class ChainedComparator<T>(private val primary: Comparator<in T>, private val secondary: Comparator<in T>) : Comparator<T> {
    override fun compare(a: T, b: T) = primary.compare(a, b).takeIf { it != 0 } ?: secondary.compare(a, b)
}

/** Orders the list's events by their start, then by name. */
class ListItemComparator<T : ScheduleListItem.Event> : Comparator<T> {
    override fun compare(a: T, b: T) = compareStarts(a.timeSlot.start, b.timeSlot.start).takeIf { it != 0 } ?: a.name.compareTo(b.name)
}

/** The list's order of events. */
class ListItemOrdering<T : ScheduleListItem.Event>(private val comparator: Comparator<T>) : Comparator<T> by comparator

/** Orders the timeline's events by their start, then by stage. */
class TimelineItemComparator<T : Timeline.Event> : Comparator<T> {
    override fun compare(a: T, b: T) = a.startDate.compareTo(b.startDate).takeIf { it != 0 } ?: (a.stageName ?: "").compareTo(b.stageName ?: "")
}

/** The timeline's order of events. */
class TimelineItemOrdering<T : Timeline.Event>(private val comparator: Comparator<T>) : Comparator<T> by comparator
