package com.allevan.event.scheduleItem.ui.timeline

import java.time.ZonedDateTime

/** The schedule's timeline as the reducer fills it. */
object Timeline {
    /** An event on the timeline; [endDate] is null when the end is unknown or hidden, [computedEndDate] the end it is drawn to. */
    class Event(
        id: Long,
        name: String,
        stageId: Long?,
        stageName: String?,
        stageColor: Int?,
        isFavorite: Boolean,
        startDate: ZonedDateTime,
        endDate: ZonedDateTime?,
        computedEndDate: ZonedDateTime,
    ) : TimelineFragment.Item(id, name, stageId, stageName, stageColor, isFavorite, startDate, endDate, computedEndDate)
}
