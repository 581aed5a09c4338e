package datepicker

import java.time.ZonedDateTime

/** What a date picker's adapter asks of it: to show the dates, and to select one. */
interface DatePickerCallbacks {
    fun selectDate(selectedDate: ZonedDateTime)

    fun setDates(list: ArrayList<DateItem>, selectedDate: ZonedDateTime)
}
