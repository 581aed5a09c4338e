package com.allevan.event.scheduleItem.viewmodel

import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionView
import java.time.ZonedDateTime

/** A row of the schedule list as the screen shows it. */
abstract class ScheduleItemRow

/** The schedule list's rows: headers, items, the widget rows and the footer with the next date. */
sealed class ScheduleItem : ScheduleItemRow() {
    data class Header(@JvmField val content: String) : ScheduleItem()

    data class Item(
        @JvmField val id: Long,
        @JvmField val title: String,
        @JvmField val time: String,
        @JvmField val stage: String?,
        @JvmField val isFavorite: Boolean,
        @JvmField val color: Int?,
    ) : ScheduleItem()

    /** A break in the list for the widgets ([cells]) placed after [value] items. */
    data class Break(@JvmField val key: String, @JvmField val value: Int, @JvmField val cells: List<WidgetCollectionView.Cell> = emptyList()) : ScheduleItem()

    /** The button to the picker's next date. */
    data class Footer(@JvmField val label: String, @JvmField val date: ZonedDateTime) : ScheduleItem()
}
