package app.schedule

import com.allevan.event.scheduleItem.viewmodel.ScheduleListViewModel

/** The schedule screen as its timeline's taps reach it: through its view model. */
interface ReviewController {
    fun getViewModel(): ScheduleListViewModel
}
