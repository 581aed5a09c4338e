package com.allevan.event.scheduleItem.viewmodel

import com.allevan.event.scheduleItem.ui.timeline.Timeline

/** What the schedule timeline shows: its events, or its empty state. */
sealed interface TimelineContent {
    data class Loaded(@JvmField val items: List<Timeline.Event>) : TimelineContent

    class Empty(title: String, message: String, image: String) : com.allevan.interfacekit.empty.EmptyState(title, message, image), TimelineContent
}
