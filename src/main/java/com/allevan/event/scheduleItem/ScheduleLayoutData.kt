package com.allevan.event.scheduleItem

import com.allevan.event.scheduleItem.viewmodel.Search
import com.allevan.event.scheduleItem.viewmodel.TimelineData
import com.allevan.interfacekit.empty.EmptyPage
import com.allevan.interfacekit.favorites.FavoriteConfig
import com.allevan.interfacekit.filtering.FilteringInfo
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import com.allevan.interfacekit.widgets.ui.widgetcollection.integration.WidgetCollectionCellLayoutData
import eventmodel.DatePickerMode
import eventmodel.ScheduleViewType
import kotlinx.serialization.Serializable
import layoutdata.LayoutData

/**
 * The schedule screen's settings from the content: the route of an item's screen, the date
 * picker's mode, the view it opens in, the search and reminders buttons, My Schedule's settings,
 * the timeline's, the filters, the empty page and the widgets placed among the items.
 */
@Serializable
data class ScheduleLayoutData(
    @JvmField val title: String? = null,
    @JvmField val scheduleItemRoute: String,
    @JvmField val datePickerMode: DatePickerMode = DatePickerMode.DAILY,
    @JvmField val defaultViewType: ScheduleViewType = ScheduleViewType.List,
    @JvmField val hideEndTime: Boolean = false,
    @JvmField val search: Search? = null,
    @JvmField val favoriteConfig: FavoriteConfig? = null,
    /** My Schedule lists every upcoming saved item, whatever date is picked. */
    @JvmField val myScheduleShowsAllDays: Boolean = false,
    @JvmField val timeline: TimelineData? = null,
    @JvmField val filters: FilteringInfo = FilteringInfo(),
    @JvmField val emptyPage: EmptyPage = EmptyPage("event.schedule.empty.title", "event.schedule.empty.message", "schedule_empty"),
    @JvmField val widgets: List<WidgetCollectionCellLayoutData>? = null,
    @JvmField val redirectionHash: RedirectionHash? = null,
) : LayoutData
