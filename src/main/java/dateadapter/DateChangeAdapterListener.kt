package dateadapter

import datepicker.DateChangeListener
import datepicker.DatePickerCallbacks
import java.time.ZonedDateTime

/** On a tap on a date: selects it in [picker] and tells [listener]. */
class DateChangeAdapterListener(private val listener: DateChangeListener, private val picker: DatePickerCallbacks) : (ZonedDateTime) -> Unit {
    override fun invoke(date: ZonedDateTime) {
        picker.selectDate(date)
        listener.onDateChanged(date)
    }
}
