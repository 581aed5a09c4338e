/*
 * Turns the schedule's state flow into the empty state of whichever view is active. It emits null
 * while that view has content, and passes a value on only when it differs from the last one.
 */
package empty

import com.allevan.event.scheduleItem.viewmodel.ListContent
import com.allevan.event.scheduleItem.viewmodel.ScheduleState
import com.allevan.event.scheduleItem.viewmodel.TimelineContent
import com.allevan.interfacekit.empty.EmptyState
import eventmodel.ScheduleViewType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The empty state of the view the schedule shows, or null while it has items. */
class EmptySource(private val state: Flow<ScheduleState>, private val variant: Int) : Flow<EmptyState?> {
    /**
     * A List view reads listContent and any other view type reads timelineContent. The as? cast
     * gives null for any content that is not Empty, such as a loaded list.
     */
    override suspend fun collect(collector: FlowCollector<EmptyState?>) = state.map { state ->
        if (state.viewType == ScheduleViewType.List) state.listContent as? ListContent.Empty else state.timelineContent as? TimelineContent.Empty
    }.distinctUntilChanged().collect(collector)
}
