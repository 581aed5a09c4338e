package com.allevan.event.timeSlot

import java.time.ZonedDateTime

/** When a schedule item takes place: its day of the event, and its start and end when known. */
data class TimeSlot(
    @JvmField val day: ZonedDateTime,
    @JvmField val start: ZonedDateTime?,
    @JvmField val end: ZonedDateTime?,
)
