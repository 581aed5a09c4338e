package selection

import com.allevan.event.scheduleItem.viewmodel.ScheduleState
import eventmodel.ScheduleType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** The schedule the screen shows (the whole, or My Schedule). */
class SelectedScheduleSource(private val state: Flow<ScheduleState>, private val variant: Int) : Flow<ScheduleType> {
    override suspend fun collect(collector: FlowCollector<ScheduleType>) = state.map { it.scheduleType }.collect(collector)
}
