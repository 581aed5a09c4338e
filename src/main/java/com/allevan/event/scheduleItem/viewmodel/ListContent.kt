package com.allevan.event.scheduleItem.viewmodel

/** What the schedule list shows: its rows, or its empty state. */
sealed interface ListContent {
    data class Loaded(@JvmField val items: List<ScheduleListItem>) : ListContent

    class Empty(title: String, message: String, image: String) : com.allevan.interfacekit.empty.EmptyState(title, message, image), ListContent
}
