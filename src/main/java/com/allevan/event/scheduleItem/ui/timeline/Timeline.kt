package com.allevan.event.scheduleItem.ui.timeline

import android.view.View
import java.time.ZonedDateTime

/** The schedule's timeline: the view it is drawn in, and its items as the reducer fills them. */
abstract class Timeline(@JvmField val owner: View) {
    /** An item on the timeline. */
    abstract class Item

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
