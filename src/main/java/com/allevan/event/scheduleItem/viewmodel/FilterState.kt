package com.allevan.event.scheduleItem.viewmodel

import com.allevan.interfacekit.filtering.FilteringHandler
import kotlinx.coroutines.flow.SharedFlow

/** The schedule's filtering, as it changes. */
class FilterState(val state: SharedFlow<FilteringHandler.State>)
