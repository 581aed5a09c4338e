package com.allevan.event.scheduleItem.data

import kotlinx.serialization.Serializable

/** The texts of the buttons that add an item to "My Schedule" and remove it. */
@Serializable
data class MyScheduleEditingInfo(@JvmField val addText: String? = null, @JvmField val removeText: String? = null)
