/*
 * Emits the loaded timeline events only while the view type is Timeline, and null otherwise.
 * Consecutive equal values are dropped, the same way as in the list's source.
 */
package com.allevan.event.scheduleItem.viewmodel

import eventmodel.ScheduleViewType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The timeline's events while the timeline shows items, else null. */
class TimelineSource(private val state: Flow<ScheduleState>) : Flow<TimelineState.Content?> {
    override suspend fun collect(collector: FlowCollector<TimelineState.Content?>) =
        state.map { state -> (state.timelineContent as? TimelineContent.Loaded)?.takeIf { state.viewType == ScheduleViewType.Timeline }?.let { TimelineState.Content(it.items) } }
            .distinctUntilChanged().collect(collector)
}
