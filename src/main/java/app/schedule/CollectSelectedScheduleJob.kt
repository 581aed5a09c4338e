/*
 * Each selected-schedule emission triggers the same scroll to the top that the list collector
 * passes on submit.
 */
package app.schedule

import kotlinx.coroutines.flow.collectLatest

/**
 * Ignores the emitted value and scrolls the list back to the top.
 */
internal suspend fun ScheduleListFragment.collectSelectedSchedule() {
    viewModel.selectedScheduleFlow.collectLatest {
        binding.scheduleListRecycler.scrollToPosition(0)
    }
}
