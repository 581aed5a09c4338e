/*
 * Holds the schedule screen's state as a serializable recipe. Only the selected schedule, selected
 * view and header are encoded. Layout, items, list and timeline are transient, so after decoding
 * they fall back to null or empty and must be filled again.
 */
package com.allevan.event.scheduleItem.viewmodel

import com.allevan.event.data.TimedScheduleItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import layout.LayoutConfig
import recipe.Recipe

@Serializable
data class ScheduleState(
    @Transient val layout: LayoutConfig? = null,
    @Transient val items: List<TimedScheduleItem> = emptyList(),
    val selectedSchedule: SelectedSchedule = SelectedSchedule.FullSchedule,
    val selectedView: SelectedView = SelectedView.List,
    val header: ViewState.HeaderState = ViewState.HeaderState(null, null),
    @Transient val list: ScheduleItemsState? = null,
    @Transient val timeline: TimelineState? = null,
) : Recipe<ScheduleState> {
    override fun typeSerializer(): KSerializer<ScheduleState> = Companion.serializer()
}
