package dateadapter

import datepicker.DatePickerCallbacks
import java.time.ZonedDateTime

/** Selects [selectedDate] in [picker] once the adapter shows its dates. */
class DateSelectionListener(private val picker: DatePickerCallbacks, private val selectedDate: ZonedDateTime) : () -> Unit {
    override fun invoke() = picker.selectDate(selectedDate)
}
