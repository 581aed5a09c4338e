/*
 * Maps the schedule state stream to list rows. It emits a Content only while the list content is
 * Loaded and the view type is List, and null otherwise. distinctUntilChanged drops a value equal
 * to the one before it.
 */
package com.allevan.event.scheduleItem.viewmodel

import datetime.DateTimeUtils
import eventmodel.ScheduleViewType
import java.time.format.FormatStyle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The schedule list's rows while the list shows items, else null. */
class ListSource(private val state: Flow<ScheduleState>) : Flow<ScheduleItemsState.Content?> {
    override suspend fun collect(collector: FlowCollector<ScheduleItemsState.Content?>) =
        state.map { state -> (state.listContent as? ListContent.Loaded)?.takeIf { state.viewType == ScheduleViewType.List }?.let { ScheduleItemsState.Content(ArrayList(it.items.map(::row))) } }
            .distinctUntilChanged().collect(collector)

    companion object {
        // The when covers every subclass of the sealed ScheduleListItem, so adding one forces a
        // new branch. A Widgets row at position 3 gets the key "widgets-3".
        fun row(item: ScheduleListItem): ScheduleItemRow = when (item) {
            is ScheduleListItem.Header -> ScheduleItem.Header(item.title)
            is ScheduleListItem.Event -> ScheduleItem.Item(item.id, item.name, time(item), item.stageName, item.isFavorite, item.stageColor)
            is ScheduleListItem.Widgets -> ScheduleItem.Break("widgets-${item.position}", item.position, item.cells)
            is ScheduleListItem.NextButton -> ScheduleItem.Footer(item.label, item.date)
        }

        private fun time(item: ScheduleListItem.Event): String {
            val slot = item.timeSlot
            // listOfNotNull drops a missing start or end, and also the end when hideEndTime is
            // set. Both present gives "start – end", one gives just that time, and none gives an
            // empty string. Each time is formatted in its own zone, in the short style.
            return listOfNotNull(slot.start, slot.end?.takeUnless { item.hideEndTime }).joinToString(" – ") { DateTimeUtils.format(it, null, FormatStyle.SHORT, it.zone) }
        }
    }
}
