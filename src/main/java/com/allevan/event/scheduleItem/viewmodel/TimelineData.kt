package com.allevan.event.scheduleItem.viewmodel

import kotlinx.serialization.Serializable

/** The schedule's timeline settings: how long an item without an end is drawn. */
@Serializable
data class TimelineData(@JvmField val defaultDurationMinutes: Long = 60)
