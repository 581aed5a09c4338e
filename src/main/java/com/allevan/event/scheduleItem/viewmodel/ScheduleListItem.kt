package com.allevan.event.scheduleItem.viewmodel

import com.allevan.event.timeSlot.TimeSlot
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionView
import java.time.ZonedDateTime

/** A row of the schedule list as the reducer builds it. */
sealed class ScheduleListItem {
    sealed class Header(@JvmField val title: String) : ScheduleListItem() {
        override fun equals(other: Any?) = other is Header && other.javaClass == javaClass && other.title == title

        override fun hashCode() = title.hashCode()

        class Day(title: String) : Header(title)

        class Time(title: String) : Header(title)
    }

    data class Event(
        @JvmField val id: Long,
        @JvmField val name: String,
        @JvmField val timeSlot: TimeSlot,
        @JvmField val stageId: Long?,
        @JvmField val stageName: String?,
        @JvmField val stageColor: Int?,
        @JvmField val tags: String,
        @JvmField val isFavorite: Boolean,
        @JvmField val hideEndTime: Boolean,
    ) : ScheduleListItem()

    data class Widgets(@JvmField val position: Int, @JvmField val cells: List<WidgetCollectionView.Cell>) : ScheduleListItem()

    /** The button to the next date of the picker. */
    data class NextButton(@JvmField val label: String, @JvmField val date: ZonedDateTime) : ScheduleListItem()
}

/** The row of the saved item [favoriteId], if the list shows it. */
fun List<ScheduleListItem>.find(favoriteId: Long): ScheduleListItem? = find { it is ScheduleListItem.Event && it.id == favoriteId }
