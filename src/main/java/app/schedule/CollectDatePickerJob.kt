/*
 * Keeps the date picker in step with the header flow: each state either feeds the picker its dates,
 * mode and selection and shows it, or hides it with GONE.
 */
package app.schedule

import android.view.View
import eventmodel.DatePickerMode
import com.allevan.event.scheduleItem.ui.datepicker.DatePickerView
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the date picker for each emitted state, or hides it when there is no state or no dates.
 */
internal suspend fun ScheduleListFragment.collectDatePicker() {
    // collectLatest cancels a still-running block when a newer state arrives, and the call
    // suspends for as long as the flow stays active.
    viewModel.headerFlow.collectLatest { state ->
        val listState = state?.takeIf { it.dates.isNotEmpty() }
        if (listState != null) {
            // Only DAILY picks the daily picker mode; every other layout mode falls back to
            // MONTHLY.
            val modeUi = when (listState.mode) {
                DatePickerMode.DAILY -> DatePickerView.Mode.DAILY
                else -> DatePickerView.Mode.MONTHLY
            }
            binding.scheduleListDatePicker.setData(
                dates = listState.dates,
                mode = modeUi,
                selectedDate = listState.selectedDate,
            )
            binding.scheduleListDatePicker.visibility = View.VISIBLE
        } else {
            binding.scheduleListDatePicker.visibility = View.GONE
        }
    }
}
