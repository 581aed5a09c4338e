package datepicker

import java.time.ZonedDateTime

/** Told when the user picks a date. */
fun interface DateChangeListener {
    fun onDateChanged(date: ZonedDateTime)
}
