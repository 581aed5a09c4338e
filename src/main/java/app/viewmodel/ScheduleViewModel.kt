package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import schedule.ScheduleRepository

/**
 * The schedule's view model that CoreBindingFactory's view-model case (kind 5) builds over the
 * schedule and a single-thread dispatcher of its own; no module binds that case.
 */
class ScheduleViewModel(val repository: ScheduleRepository, val dispatcher: CoroutineDispatcher) : ViewModel()
