/*
 * Holds the schedule screen's state as a serializable recipe. Only the schedule type, view type
 * and header are encoded. The screen, items, list and timeline are transient, so after decoding
 * they fall back to null or empty and must be filled again.
 */
package com.allevan.event.scheduleItem.viewmodel

import com.allevan.event.data.TimedScheduleItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import eventmodel.ScheduleType
import eventmodel.ScheduleViewType
import recipe.Recipe

@Serializable
data class ScheduleState(
    @Transient @JvmField val navController: U1.k_2? = null,
    @Transient @JvmField val items: List<TimedScheduleItem> = emptyList(),
    @JvmField val scheduleType: ScheduleType = ScheduleType.FullSchedule,
    @JvmField val viewType: ScheduleViewType = ScheduleViewType.List,
    @JvmField val header: ViewState.HeaderState = ViewState.HeaderState(null, null),
    @Transient @JvmField val listContent: ListContent? = null,
    @Transient @JvmField val timelineContent: TimelineContent? = null,
) : Recipe<ScheduleState> {
    override fun typeSerializer(): KSerializer<ScheduleState> = Companion.serializer()

    companion object {
        /** copy, for Java: each bit of [mask], from the lowest, keeps the state's own value of the field in that place. */
        @JvmStatic
        fun `copy$default`(
            state: ScheduleState,
            navController: U1.k_2?,
            items: List<TimedScheduleItem>?,
            scheduleType: ScheduleType?,
            viewType: ScheduleViewType?,
            header: ViewState.HeaderState?,
            listContent: ListContent?,
            timelineContent: TimelineContent?,
            mask: Int,
        ) = ScheduleState(
            if (mask and 1 != 0) state.navController else navController,
            if (mask and 2 != 0) state.items else items!!,
            if (mask and 4 != 0) state.scheduleType else scheduleType!!,
            if (mask and 8 != 0) state.viewType else viewType!!,
            if (mask and 16 != 0) state.header else header!!,
            if (mask and 32 != 0) state.listContent else listContent,
            if (mask and 64 != 0) state.timelineContent else timelineContent,
        )
    }
}
