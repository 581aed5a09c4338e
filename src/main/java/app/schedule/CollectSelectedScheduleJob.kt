/*
 * Each selected-schedule emission triggers the same i0(0) recycler call the list collector passes
 * on submit.
 */
package app.schedule

import kotlinx.coroutines.flow.collectLatest

/**
 * Ignores the emitted value and scrolls the list back to the top.
 */
internal suspend fun ScheduleListFragment.collectSelectedSchedule() {
    viewModel.selectedScheduleFlow.collectLatest {
        binding.scheduleListRecycler.i0(0)
    }
}
