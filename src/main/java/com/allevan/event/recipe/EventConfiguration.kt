package com.allevan.event.recipe

import kotlinx.serialization.Serializable

/** The event's settings from its content: its time zone and the schedule's reminders. */
@Serializable
data class EventConfiguration(
    @JvmField val timeZone: String? = null,
    @JvmField val reminders: Reminders? = null,
) {
    /** The reminders button's icon, and the minutes before an item that a reminder can be set to. */
    @Serializable
    data class Reminders(@JvmField val icon: String? = null, @JvmField val intervals: List<Int> = emptyList())
}
