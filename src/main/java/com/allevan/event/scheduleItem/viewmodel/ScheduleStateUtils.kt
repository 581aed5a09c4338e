package com.allevan.event.scheduleItem.viewmodel

import com.allevan.event.scheduleItem.ScheduleLayoutData
import com.allevan.interfacekit.empty.EmptyState
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionView
import eventmodel.ScheduleType
import eventmodel.ScheduleViewType
import java.time.ZonedDateTime

/** The schedule reducer's rules that more than one of its branches uses. */
object ScheduleStateUtils {
    /** [state] with [date] selected in its date picker; the content of the view not shown is dropped. */
    @JvmStatic
    fun selectDate(state: ScheduleState, date: ZonedDateTime): ScheduleState {
        val picker = state.header.datePicker ?: return state
        return state.copy(header = state.header.copy(datePicker = picker.copy(selectedDate = date)))
    }

    /** Whether the date picker leaves the items unfiltered: in My Schedule, when it lists every upcoming saved item. */
    @JvmStatic
    fun ignoresDateFilter(type: ScheduleType, data: ScheduleLayoutData): Boolean = type == ScheduleType.MySchedule && data.myScheduleShowsAllDays

    /** The empty state of [viewType]: My Schedule's own page when the layout has one, else the schedule's. */
    @JvmStatic
    fun emptyContent(type: ScheduleType, viewType: ScheduleViewType, data: ScheduleLayoutData): EmptyState {
        val page = data.favoriteConfig?.emptyPage?.takeIf { type == ScheduleType.MySchedule } ?: data.emptyPage
        return if (viewType == ScheduleViewType.List) ListContent.Empty(page.title, page.subtitle, page.imageName)
        else TimelineContent.Empty(page.title, page.subtitle, page.imageName)
    }

    /** Adds the widgets placed at [position] (the count of events before them), if any are left, to [items]. */
    @JvmStatic
    fun insertWidgets(
        remaining: MutableMap<Int, List<WidgetCollectionView.Cell>>,
        items: MutableList<ScheduleListItem>,
        inserted: Xe.E_2,
        position: Int,
    ) {
        val cells = remaining.remove(position) ?: return
        items.add(ScheduleListItem.Widgets(position, cells))
        inserted.x++
    }
}
