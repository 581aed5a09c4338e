package com.allevan.event.scheduleItem.viewmodel

import com.allevan.event.scheduleItem.ScheduleLayoutData
import eventmodel.ScheduleType

/** Whether a schedule lists its upcoming items only: when the date picker does not filter it. */
object ScheduleLayoutRules {
    fun matches(type: ScheduleType, data: ScheduleLayoutData) = ScheduleStateUtils.ignoresDateFilter(type, data)
}
