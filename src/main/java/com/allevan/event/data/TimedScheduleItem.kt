package com.allevan.event.data

import com.allevan.event.scheduleItem.ScheduleItem
import com.allevan.event.stage.Stage
import com.allevan.event.timeSlot.TimeSlot
import java.time.ZonedDateTime

/** A schedule item at one of its time slots, on its stage. */
data class TimedScheduleItem(
    @JvmField val scheduleItem: ScheduleItem,
    @JvmField val timeSlot: TimeSlot,
    @JvmField val stage: Stage?,
) {
    val startTime: ZonedDateTime? get() = timeSlot.start
    val endTime: ZonedDateTime? get() = timeSlot.end
}
