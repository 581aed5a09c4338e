/*
 * Suspends while the view model's timeline flow runs and passes every emitted timeline state to a
 * new TimelineUpdater for this fragment.
 */
package app.schedule

import kotlinx.coroutines.flow.collectLatest

/**
 * Timeline state collector for [ScheduleListFragment].
 */
class TimelineCollector(
    private val fragment: ScheduleListFragment,
) {

    suspend fun collectTimeline() {
        with(fragment) {
            viewModel.timelineFlow.collectLatest { model ->
                TimelineUpdater(fragment).update(model)
            }
        }
    }

}
