package datepicker

import java.time.ZonedDateTime

/** A date of the picker: the date, and how its cell names it. */
data class DateItem(val date: ZonedDateTime, val label: String)
