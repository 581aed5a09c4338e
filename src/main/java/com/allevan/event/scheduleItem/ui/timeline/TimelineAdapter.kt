/*
 * Adapts a timeline to a RecyclerView by flattening every visual piece into numbered cells. Each
 * position has a Cell in cells, holding its type and rectangle. Events, stage headers and hour
 * labels are also kept by position in their own arrays for binding. A time maps to x at a fixed
 * number of pixels per minute from timelineStart. updateCursors keeps the past panels and the now
 * cursors in step with the clock by rewriting their four cells each minute.
 */
package com.allevan.event.scheduleItem.ui.timeline

import android.graphics.Color
import android.graphics.Rect
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.TimelineEventBinding
import databinding.TimelineHourBinding
import databinding.TimelineLabelBinding
import java.time.Duration
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import android.util.TypedValue
import datetime.DateTimeUtils
import java.time.format.FormatStyle
import timeline.TimelineDividerViewHolder
import timeline.TimelineEventViewHolder
import timeline.TimelineItemTapHandler
import timeline.TimelineLoadingViewHolder
import timeline.TimelineSubtitleColorSupplier
import timeline.TimelineTitleColorSupplier
import timeline.TimelineTitleTextStyleSupplier
import timeline.TimelineFooterViewHolder
import timeline.TimelineHeaderViewHolder
import timeline.TimelineItemClickHandler
import timeline.TimelineLabelViewHolder
import timeline.TimelineSpacerViewHolder
import timezone.TimezoneProvider

/**
 * The cells of the schedule's timeline: stage headers, events in rows, the hour row with its labels
 * and separators, the panel over the past and the cursors at now. TimelineUpdater fills the cells'
 * rectangles; TimelineLayoutManager places them; [onTap] is told of a tapped event.
 */
class TimelineAdapter(
    host: Host,
    val layoutInflater: LayoutInflater,
    val timezoneProvider: TimezoneProvider,
    val lifecycleScope: CoroutineScope,
    private val onTap: We.l_2<Any?, Any?>,
) : TimelineFragment(host) {
    /**
     * The view type is the constant's ordinal, and onCreateViewHolder maps it back with values(),
     * so each new constant needs its own branch there.
     */
    enum class CellType { STAGE, EVENT, HOUR_BACKGROUND, HOUR_SEPARATOR, HOUR, BACKGROUND_PANEL, TIMELINE_CURSOR, HOURLINE_CURSOR }

    /** A cell: what it shows, where, and whether it moves with the horizontal and the vertical scroll. */
    data class Cell(val type: CellType, val rect: Rect, val scrollsHorizontally: Boolean, val scrollsVertically: Boolean)

    private val density = host.getResources().displayMetrics.density
    /**
     * Truncates: at density 1.5, dp(3) is 4.
     */
    private fun dp(value: Int) = (value * density).toInt()

    var timeline: List<Item> = emptyList()
    /**
     * Keyed by adapter position. Every position from 0 to size minus 1 needs an entry, because the
     * item count and the view types read it.
     */
    val cells = SparseArray<Cell>()
    /**
     * These arrays hold entries only at positions of their own kind; binding looks them up by the
     * same position.
     */
    val eventItems = SparseArray<Item>()
    val stageItems = SparseArray<Item>()
    val stageCells = SparseArray<Cell>()
    val hourLabels = SparseArray<String>()
    /**
     * Maps a stage name to that stage's rows, each row being a list of items.
     */
    var stageRows: LinkedHashMap<String?, MutableList<MutableList<Item>>> = LinkedHashMap()
    var cursorJob: Job? = null
    val minimumDurationMinutes = 120L
    val rowSpacing = dp(8)
    val bottomPadding = dp(16)
    val hourSeparatorWidth = dp(1)
    var contentWidth = 0
    var contentHeight = 0
    /**
     * Stay -1 until the cells exist; updateCursors needs all four to name real cells.
     */
    var firstPanelIndex = -1
    var secondPanelIndex = -1
    var timelineCursorIndex = -1
    var hourlineCursorIndex = -1
    private val pixelsPerMinute = dp(3)

    /**
     * These forward to the base class's startTime and endTime.
     */
    var timelineStart: ZonedDateTime
        get() = startTime
        set(value) {
            startTime = value
        }

    var timelineEnd: ZonedDateTime
        get() = endTime
        set(value) {
            endTime = value
        }

    /** The width the timeline shows: its recycler's, before it is laid out the screen's, else the display's. */
    val viewportWidth: Int
        get() = recyclerView?.width?.takeIf { it > 0 } ?: (hostView as? View)?.width?.takeIf { it > 0 } ?: displayWidth as Int

    private val titleColor by lazy(TimelineTitleColorSupplier(this))
    private val subtitleColor by lazy(TimelineSubtitleColorSupplier(this))
    private val titleTextSize by lazy(TimelineTitleTextStyleSupplier(this))

    /** Shows [item] in [holder]: its name and times, in the timeline's title and subtitle colours and title size, on its stage's colour (a saved one marked). */
    fun bindEvent(holder: TimelineEventViewHolder, item: Item) {
        val binding = holder.binding
        binding.title.text = item.name
        binding.title.setTextColor(titleColor as Int)
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize as Float)
        // Shows the start and end joined by an en dash, or the start alone when the end is null,
        // each as a short time in the provider's zone.
        binding.subtitle.text = listOfNotNull(item.startDate, item.endDate).joinToString(" – ") { DateTimeUtils.format(it, null, FormatStyle.SHORT, timezoneProvider.zoneId()) }
        binding.subtitle.setTextColor(subtitleColor as Int)
        // A saved event takes the SAVED colour over its stage's colour; an event with neither gets
        // UNSAVED.
        binding.root.setBackgroundColor(if (item.isFavorite) SAVED else item.stageColor ?: UNSAVED)
    }

    fun hourRowHeight() = dp(32)

    fun stageHeaderHeight() = dp(28)

    /**
     * Uses the larger of the content height and the view height, so the panel and cursor reach the
     * bottom even when the content is short.
     */
    fun timelineHeight() = maxOf(contentHeight, recyclerView?.height ?: 0)

    /**
     * Whole minutes since timelineStart, times pixelsPerMinute. At density 2, 90 minutes gives 90
     * × 6 = 540 px, and earlier times go negative.
     */
    fun xForTime(time: ZonedDateTime): Int = (Duration.between(timelineStart, time).toMinutes() * pixelsPerMinute).toInt()

    override fun offsetOf(time: ZonedDateTime) = xForTime(time)

    override fun now(): ZonedDateTime = ZonedDateTime.now(timezoneProvider.zoneId())

    init {
        // Runs after pixelsPerMinute is set above, since initializers run in order. At 1080 px
        // wide and 6 px per minute, it gives 180 minutes.
        visibleMinutes = viewportWidth / pixelsPerMinute
    }

    private companion object {
        val SAVED = Color.rgb(0xFF, 0xE0, 0x82)
        val UNSAVED = Color.rgb(0xE3, 0xF2, 0xFD)
    }

    /** Moves the panel over the past and the cursors to now, every minute while the timeline is shown. */
    suspend fun updateCursors() {
        // Loops until its coroutine is cancelled; the delay is where cancellation takes effect.
        while (true) {
            // Clamped, so before the start x is 0 and after the end it is the content width.
            val x = xForTime(now()).coerceIn(0, contentWidth)
            // One panel covers the rows below the hour row and the other covers the hour row
            // itself, both running from the left edge to now.
            cells.put(firstPanelIndex, cells[firstPanelIndex].copy(rect = Rect(0, hourRowHeight(), x, timelineHeight())))
            cells.put(secondPanelIndex, cells[secondPanelIndex].copy(rect = Rect(0, 0, x, hourRowHeight())))
            cells.put(timelineCursorIndex, cells[timelineCursorIndex].copy(rect = Rect(x, hourRowHeight(), x + dp(2), timelineHeight())))
            // A marker 8 dp wide and 8 dp tall, centred on x, that sits at the bottom of the hour
            // row.
            cells.put(hourlineCursorIndex, cells[hourlineCursorIndex].copy(rect = Rect(x - dp(4), hourRowHeight() - dp(8), x + dp(4), hourRowHeight())))
            // Only these four positions are refreshed, so their new rectangles show without
            // rebinding the rest.
            for (index in listOf(firstPanelIndex, secondPanelIndex, timelineCursorIndex, hourlineCursorIndex)) notifyItemChanged(index)
            delay(60_000)
        }
    }

    override fun getItemCount() = cells.size()

    override fun getItemViewType(position: Int) = cells[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (CellType.values()[viewType]) {
            CellType.EVENT -> TimelineEventViewHolder(TimelineEventBinding.inflate(layoutInflater, parent))
            CellType.STAGE -> TimelineLabelViewHolder(TimelineLabelBinding.inflate(layoutInflater, parent))
            CellType.HOUR -> TimelineLabelViewHolder(TimelineHourBinding.inflate(layoutInflater, parent))
            CellType.HOUR_SEPARATOR -> TimelineDividerViewHolder(View(context).apply { setBackgroundColor(Color.LTGRAY) })
            CellType.HOUR_BACKGROUND -> TimelineHeaderViewHolder(View(context).apply { setBackgroundColor(Color.WHITE) })
            CellType.BACKGROUND_PANEL -> TimelineSpacerViewHolder(View(context).apply { setBackgroundColor(Color.argb(0x20, 0, 0, 0)) })
            CellType.TIMELINE_CURSOR -> TimelineFooterViewHolder(View(context).apply { setBackgroundColor(Color.RED) })
            CellType.HOURLINE_CURSOR -> TimelineLoadingViewHolder(View(context).apply { setBackgroundColor(Color.RED) })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TimelineEventViewHolder -> {
                val item = eventItems[position]
                bindEvent(holder, item)
                // The whole cell and the title each get their own handler, carrying onTap and the
                // item.
                holder.itemView.setOnClickListener { TimelineItemClickHandler(onTap, item).invoke(it) }
                holder.binding.title.setOnClickListener { TimelineItemTapHandler(onTap, item).invoke(it) }
            }
            is TimelineLabelViewHolder -> {
                holder.bindLabel()
                // A position with an hour label shows that label; otherwise it shows the stage
                // name.
                holder.binding.label.text = hourLabels[position] ?: stageItems[position]?.stageName
            }
        }
    }
}
