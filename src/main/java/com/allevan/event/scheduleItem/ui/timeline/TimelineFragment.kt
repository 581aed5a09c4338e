package com.allevan.event.scheduleItem.ui.timeline

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import java.time.ZonedDateTime

/**
 * The schedule's timeline as its scroll and its items see it: the screen it is in ([host]), its
 * recycler, the time it starts and ends at, how many minutes show at once, and where a time is.
 */
abstract class TimelineFragment(@JvmField val host: Host) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The screen a timeline is shown in. */
    interface Host {
        /** The screen's view. */
        fun G(): Any?

        fun getResources(): Resources
    }

    @JvmField
    var recyclerView: RecyclerView? = null

    @JvmField
    var startTime: ZonedDateTime = ZonedDateTime.now()

    @JvmField
    var endTime: ZonedDateTime = startTime

    @JvmField
    var visibleMinutes: Int = 0

    /** The screen's view, and the display's width (TimelineFirstValueSupplier, TimelineWidthSupplier). */
    val hostView by lazy(timeline.TimelineFirstValueSupplier(this))
    val displayWidth by lazy(timeline.TimelineWidthSupplier(this))

    abstract fun now(): ZonedDateTime

    /** The x offset of [time] on the timeline. */
    abstract fun offsetOf(time: ZonedDateTime): Int

    /** An item on the timeline: a schedule item from its start to its drawn end, on its stage. */
    open class Item(
        @JvmField val id: Long,
        @JvmField val name: String,
        @JvmField val stageId: Long?,
        @JvmField val stageName: String?,
        @JvmField val stageColor: Int?,
        @JvmField val isFavorite: Boolean,
        @JvmField val startDate: ZonedDateTime,
        @JvmField val endDate: ZonedDateTime?,
        @JvmField val computedEndDate: ZonedDateTime,
    ) {
        @JvmField val scheduleItem: Long = id
        @JvmField val title: String = name
        @JvmField val time: ZonedDateTime = startDate
        val start: ZonedDateTime get() = startDate
        val end: ZonedDateTime get() = computedEndDate
        val stage: String? get() = stageName

        override fun equals(other: Any?) = other is Item && listOf(id, name, stageId, stageName, stageColor, isFavorite, startDate, endDate, computedEndDate) ==
            listOf(other.id, other.name, other.stageId, other.stageName, other.stageColor, other.isFavorite, other.startDate, other.endDate, other.computedEndDate)

        override fun hashCode() = listOf(id, name, startDate, isFavorite).hashCode()

        override fun toString() = "Item(id=$id, name=$name, stage=$stageName, start=$startDate, end=$computedEndDate)"
    }
}
