/*
 * Turns a timeline state into the cell layout of the schedule's horizontal timeline adapter. When
 * the new items carry the same ids as the ones shown, only events whose content changed are
 * replaced and rebound in place. Otherwise the time range is recomputed, items are packed per
 * stage into rows with no overlap, and each cell's rectangle is measured and stored in the
 * adapter's index-keyed maps. All maps share one running index, so events and stage headers, then
 * hour cells, then four trailing panel and cursor cells get consecutive positions. Heights and
 * widths come from real bound views measured off screen in throwaway view holders.
 */
package app.schedule

import android.graphics.Rect
import android.view.View
import com.allevan.event.scheduleItem.viewmodel.TimelineState
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.Cell
import com.allevan.event.scheduleItem.ui.timeline.TimelineAdapter.CellType
import com.allevan.event.scheduleItem.ui.timeline.TimelineFragment.Item as TimelineItem
import timeline.TimelineEventViewHolder
import comparing.KeyComparator
import databinding.TimelineEventBinding
import databinding.TimelineHourBinding
import dates.isSameOrAfter
import dates.isSameOrBefore
import kotlinx.coroutines.launch
import ordering.KeyOrder
import timeformat.formatDateTime
import timeline.TimelineInitialScrollListener
import timeline.TimelineItemTimeComparator
import timeline.TimelineLabelViewHolder
import timeline.TimelinePredicate
import filters.ItemFilter
import timeline.TimelineTitleComparator
import java.time.Duration
import java.time.format.FormatStyle
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.math.max
import app.ui.widgets.dpToPx

class TimelineUpdater(private val fragment: ScheduleListFragment) {

    /**
     * A null model hides the view and returns early, leaving the adapter's cells and stored
     * timeline untouched, so the next non-null model is compared against what was shown before.
     */
    fun update(model: TimelineState.Content?) {
        val timelineView = fragment.binding.scheduleTimeline
        if (model == null) {
            timelineView.visibility = View.INVISIBLE
            return
        }

        timelineView.visibility = View.VISIBLE
        with(fragment) {
            val adapter = timelineAdapter
            val newItems = model.items
            val oldItems = adapter.timeline
            val eventItems = adapter.eventItems

            // Same set of items (by id): only refresh the events whose content changed.
            if (newItems.isNotEmpty() && oldItems.isNotEmpty() && newItems.size == oldItems.size &&
                newItems.toMutableList().let { remaining ->
                    oldItems.all { old -> remaining.removeIf(TimelinePredicate(ItemFilter { (it as TimelineItem).id == old.id })) }
                }
            ) {
                // The id check passes only when both lists are non-empty, equal in size and every
                // old id is found among the new items. Positions and rectangles are then kept:
                // each new item is matched by id against eventItems and, if it differs by
                // equality, replaces the stored item and only that position is rebound.
                for (item in newItems) {
                    val count = eventItems.size()
                    for (i in 0 until count) {
                        val position = eventItems.keyAt(i)
                        val current = eventItems.valueAt(i)
                        if (item.id == current.id) {
                            if (item != current) {
                                eventItems.put(position, item)
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                }
            } else {
                // Full rebuild: the range starts ten minutes before the earliest start, or before
                // adapter.now() when there are no items.
                val earliest = newItems.minByOrNull { it.start }
                val start = earliest?.start ?: adapter.now()
                adapter.timelineStart = start.minusMinutes(10L)

                val latest = newItems.maxByOrNull { it.end }
                val lastEnd = latest?.end ?: adapter.now().plusMinutes(adapter.minimumDurationMinutes)
                var end = lastEnd.plusMinutes(5L)
                // The end is the latest end plus five minutes, stretched so the span is at least
                // minimumDurationMinutes. With items from 18:00 to 19:00 and a minimum of 120, the
                // start is 17:50 and the end is first 19:05 (75 minutes), then 19:50.
                if (Duration.between(adapter.timelineStart, end).toMinutes() < adapter.minimumDurationMinutes) {
                    end = adapter.timelineStart.plusMinutes(adapter.minimumDurationMinutes)
                }
                adapter.timelineEnd = end

                // Rows per stage; each row holds items that don't overlap in time.
                val rowsByStage = LinkedHashMap<String?, MutableList<MutableList<TimelineItem>>>()
                // With no items the map stays empty, which later leads to the requestLayout branch
                // instead of building cells.
                if (newItems.isEmpty()) {
                    adapter.stageRows = rowsByStage
                } else {
                    // Keeps the rows without a stage in front.
                    if (rowsByStage[null] == null) {
                        rowsByStage[null] = ArrayList()
                    }
                    // Packing is greedy in this sorted order, so the comparator chain decides
                    // which item claims a free slot first and so which row it lands in.
                    val sortedItems = newItems.sortedWith(
                        TimelineTitleComparator<TimelineItem>(TimelineItemTimeComparator<TimelineItem>(KeyComparator(KeyOrder(), 1)))
                    )
                    // Each row keeps its items ordered and non-overlapping. Touching edges count
                    // as fitting, so an item ending at 20:00 and one starting at 20:00 may share a
                    // row. Rows are tried in creation order and the first fit wins.
                    items@ for (item in sortedItems) {
                        val rows = rowsByStage.getOrPut(item.stage) { ArrayList() }
                        for (row in rows) {
                            // A one-item row takes the new item only entirely before or entirely
                            // after its item; otherwise the next row is tried.
                            if (row.size == 1) {
                                if (row[0].start.isSameOrAfter(item.end)) {
                                    row.add(0, item)
                                    continue@items
                                }
                                if (row[0].end.isSameOrBefore(item.start)) {
                                    row.add(item)
                                    continue@items
                                }
                                continue
                            }
                            // Rows are never empty, since each is created with one item, so the
                            // first next() always succeeds.
                            val iterator = row.listIterator()
                            var previous = iterator.next()
                            if (previous.start.isSameOrAfter(item.end)) {
                                // After the first next(), previousIndex() is 0, so the item goes
                                // to the front.
                                row.add(iterator.previousIndex(), item)
                                continue@items
                            }
                            while (iterator.hasNext()) {
                                val next = iterator.next()
                                // previousIndex() now points at next, so inserting there puts the
                                // item between previous and next. For a row of 10:00–11:00 and
                                // 12:00–13:00, an item from 11:00 to 12:00 fits this gap exactly.
                                if (previous.end.isSameOrBefore(item.start) && next.start.isSameOrAfter(item.end)) {
                                    row.add(iterator.previousIndex(), item)
                                    continue@items
                                }
                                previous = next
                            }
                            // Last check for this row: append when the item starts at or after the
                            // final item's end.
                            if (previous.end.isSameOrBefore(item.start)) {
                                row.add(item)
                                continue@items
                            }
                        }
                        // No row of this stage fits, so the item opens a new row.
                        rows.add(mutableListOf(item))
                    }
                    // The null-stage entry was created only to fix its position first, so it is
                    // dropped again when no unstaged item used it.
                    val unstagedRows = rowsByStage[null]
                    if (unstagedRows != null && unstagedRows.isEmpty()) {
                        rowsByStage.remove(null)
                    }
                    adapter.stageRows = rowsByStage
                }

                // The running cursor job is cancelled before the maps are cleared and indices
                // reassigned; a new one starts once the panel cells exist.
                adapter.cursorJob?.cancel()
                val cells = adapter.cells
                cells.clear()
                val hourLabels = adapter.hourLabels
                hourLabels.clear()
                eventItems.clear()
                val stageItems = adapter.stageItems
                stageItems.clear()
                val stageCells = adapter.stageCells
                stageCells.clear()

                if (adapter.stageRows.isNotEmpty()) {
                    // Measures every event once to lay out the cells.
                    val eventHolder = TimelineEventViewHolder(TimelineEventBinding.inflate(adapter.layoutInflater, null))
                    // Layout starts below the hour row. top is the running y position, bottom the
                    // lowest event edge so far, and index the one key shared by all cell maps.
                    var top = adapter.hourRowHeight()
                    var bottom = 0
                    var index = 0
                    adapter.stageRows.entries.forEachIndexed { stageIndex, (stage, rows) ->
                        if (stage != null) {
                            // stageIndex also counts the null-stage entry, so spacing goes before
                            // every named stage unless it is the map's first entry.
                            if (stageIndex != 0) {
                                top += adapter.rowSpacing
                            }
                            val stageBottom = adapter.stageHeaderHeight() + top
                            val rect = Rect(0, top, adapter.viewportWidth, stageBottom)
                            cells.put(index, Cell(CellType.STAGE, rect, false, true))
                            // The header takes its data from the first item of the stage's first
                            // row; stageCells gets a copy of the rect, so the two cells do not
                            // share one Rect.
                            stageItems.put(index, rows[0][0])
                            stageCells.put(index, Cell(CellType.STAGE, Rect(rect), false, true))
                            index++
                            top = stageBottom
                        }
                        for (row in rows) {
                            val rowTop = adapter.rowSpacing + top
                            var rowHeight = 0
                            for (item in row) {
                                val left = adapter.xForTime(item.start)
                                // Width comes from the time scale minus two pixels on the right;
                                // height comes from binding the item into the shared holder and
                                // measuring it at that exact width, at most 999 pixels tall.
                                val right = adapter.xForTime(item.end) - 2
                                adapter.bindEvent(eventHolder, item)
                                val widthSpec = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY)
                                val heightSpec = View.MeasureSpec.makeMeasureSpec(999, View.MeasureSpec.AT_MOST)
                                val itemView = eventHolder.itemView
                                itemView.measure(widthSpec, heightSpec)
                                val measuredHeight = itemView.measuredHeight
                                val itemBottom = rowTop + measuredHeight
                                val rect = Rect(left, rowTop, right, itemBottom)
                                bottom = max(bottom, itemBottom)
                                cells.put(index, Cell(CellType.EVENT, rect, true, true))
                                eventItems.put(index, item)
                                rowHeight = max(rowHeight, measuredHeight)
                                index++
                            }
                            // The next row starts below this row's tallest item plus spacing,
                            // while bottom separately tracks the lowest item edge for the content
                            // height.
                            top += adapter.rowSpacing + rowHeight
                        }
                    }
                    adapter.contentHeight = adapter.bottomPadding + bottom
                    // Content width is the x of timelineEnd, so the scrollable area spans the
                    // whole computed range.
                    adapter.contentWidth = adapter.xForTime(adapter.timelineEnd)

                    // The hour background comes after all event cells and spans the viewport width
                    // at hour-row height.
                    cells.put(
                        index++,
                        Cell(CellType.HOUR_BACKGROUND, Rect(0, 0, adapter.viewportWidth, adapter.hourRowHeight()), false, false)
                    )
                    val hourHolder = TimelineLabelViewHolder(TimelineHourBinding.inflate(adapter.layoutInflater, null))
                    hourHolder.bindLabel()
                    // The first mark is the next whole hour after the start: 17:50 gives 18:00,
                    // and exactly 17:00 also gives 18:00. Marks stop before timelineEnd.
                    var hour = adapter.timelineStart.plusHours(1L).withMinute(0).withSecond(0)
                    while (hour.isBefore(adapter.timelineEnd)) {
                        val x = adapter.xForTime(hour)
                        val separatorRect = Rect(x, 0, adapter.hourSeparatorWidth + x, adapter.timelineHeight())
                        cells.put(index++, Cell(CellType.HOUR_SEPARATOR, separatorRect, true, false))
                        val label = formatDateTime(hour, null, FormatStyle.SHORT, adapter.timezoneProvider.zoneId())
                        hourHolder.binding.label.text = label
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(999, View.MeasureSpec.AT_MOST)
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(adapter.hourRowHeight(), View.MeasureSpec.EXACTLY)
                        val itemView = hourHolder.itemView
                        itemView.measure(widthSpec, heightSpec)
                        val measuredWidth = itemView.measuredWidth
                        val centeredLeft = x - measuredWidth / 2
                        // The label is centred on the separator, then clamped so its left edge is
                        // never under 8 dp. With x 100, a label 40 wide and a separator 2 wide,
                        // left is 1 + 80 = 81.
                        val left = max(adapter.hourSeparatorWidth / 2 + centeredLeft, 8.dpToPx())
                        val labelRect = Rect(left, 0, measuredWidth + left, adapter.hourRowHeight())
                        cells.put(index, Cell(CellType.HOUR, labelRect, true, false))
                        // hourLabels uses the label cell's index, so the text for that position
                        // can be found by the same key.
                        hourLabels.put(index++, label)
                        hour = hour.plusHours(1L)
                    }

                    // Panels and cursors take the last four cells; their bounds are set later.
                    val firstPanel = index
                    // Each of the four positions is also recorded on the adapter alongside its
                    // cell.
                    adapter.firstPanelIndex = firstPanel
                    val emptyRect = Rect(0, 0, 0, 0)
                    cells.put(adapter.firstPanelIndex, Cell(CellType.BACKGROUND_PANEL, Rect(emptyRect), true, false))
                    adapter.secondPanelIndex = firstPanel + 1
                    cells.put(firstPanel + 1, Cell(CellType.BACKGROUND_PANEL, Rect(emptyRect), true, false))
                    adapter.timelineCursorIndex = firstPanel + 2
                    cells.put(firstPanel + 2, Cell(CellType.TIMELINE_CURSOR, Rect(emptyRect), true, false))
                    adapter.hourlineCursorIndex = firstPanel + 3
                    cells.put(firstPanel + 3, Cell(CellType.HOURLINE_CURSOR, Rect(emptyRect), true, false))
                    // updateCursors runs in the adapter's lifecycleScope; the handle is kept so
                    // the next full rebuild can cancel it.
                    adapter.cursorJob = adapter.lifecycleScope.launch {
                        adapter.updateCursors()
                    }
                } else {
                    // With no rows no cells are built, and the recycler is asked to lay out again
                    // after the maps were cleared.
                    adapter.recyclerView?.requestLayout()
                }
                // A new initial-scroll listener is attached after every full rebuild, whether or
                // not cells were built.
                adapter.recyclerView?.addOnLayoutChangeListener(TimelineInitialScrollListener(adapter))
            }
            // Stored in both branches, so the next update's id comparison runs against this list.
            adapter.timeline = newItems
        }
    }
}
