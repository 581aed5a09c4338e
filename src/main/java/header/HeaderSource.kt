/*
 * Exposes the date picker of each schedule state's header as a flow of its own, and reads the
 * state afresh on every collection.
 */
package header

import com.allevan.event.scheduleItem.viewmodel.ScheduleState
import com.allevan.event.scheduleItem.viewmodel.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The schedule header's date picker, null until there is one. */
class HeaderSource(private val state: Flow<ScheduleState>, private val variant: Int) : Flow<ViewState.DatePickerState?> {
    /**
     * Equal pickers in a row are dropped, so changes elsewhere in the state emit nothing.
     */
    override suspend fun collect(collector: FlowCollector<ViewState.DatePickerState?>) =
        state.map { it.header.datePicker }.distinctUntilChanged().collect(collector)
}
