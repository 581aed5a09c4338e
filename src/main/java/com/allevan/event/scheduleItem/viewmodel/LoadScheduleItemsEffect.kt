package com.allevan.event.scheduleItem.viewmodel

import kotlin.coroutines.Continuation

/** The reducer's LoadItems effect: loads the items for [state] (see loadScheduleItems). */
class LoadScheduleItemsContinuation(
    private val reducer: ScheduleReducer,
    private val state: ScheduleState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ScheduleAction {
    override suspend fun invoke(): ScheduleAction = reducer.loadScheduleItems(state)
}
