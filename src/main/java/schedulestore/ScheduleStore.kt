package schedulestore

import com.allevan.event.scheduleItem.viewmodel.ScheduleAction
import com.allevan.event.scheduleItem.viewmodel.ScheduleReducer
import com.allevan.event.scheduleItem.viewmodel.ScheduleState
import kotlinx.coroutines.CoroutineScope
import store.Store

/** The schedule screen's store: its state starts empty, and its reducer is the ScheduleReducer. */
class ScheduleStore(reducer: ScheduleReducer, scope: CoroutineScope) : Store<ScheduleState, ScheduleAction>(ScheduleState(), reducer, scope)
