package app.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.allevan.event.scheduleItem.ScheduleLayoutData
import com.allevan.event.scheduleItem.ui.timeline.TimelineLayoutManager
import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel
import layout.Layout

/**
 * The schedule screen as its timeline's taps reach it: through its view model; and the timeline's
 * layout manager, once set, with the x it is to scroll to (app.settings.TimelineRefreshRunner).
 */
abstract class ReviewController(layout: ScheduleLayoutData?) : Layout(layout) {
    @JvmField
    var timelineLayoutManager: TimelineLayoutManager? = null

    @JvmField
    var scrollTarget = 0

    abstract fun getViewModel(): ScheduleListViewModel

    companion object {
        /** A factory that gives the screen's view model. */
        @JvmStatic
        fun createLazyValue(controller: ReviewController): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = controller.getViewModel() as T
        }
    }
}
