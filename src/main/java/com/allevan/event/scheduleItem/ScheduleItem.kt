package com.allevan.event.scheduleItem

/** One item of the event's schedule: a performance, talk or other activity at some time. */
data class ScheduleItem(
    @JvmField val id: Long,
    @JvmField val activityId: Long,
    @JvmField val name: String,
    @JvmField val subtitle: String?,
    @JvmField val description: String?,
    @JvmField val photos: List<String>,
    @JvmField val tags: List<String>,
    @JvmField val performerIds: List<String>,
)
