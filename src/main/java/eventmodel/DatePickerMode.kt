package eventmodel

import kotlinx.serialization.Serializable

/** What the schedule's date picker picks: a day (items grouped by time), or a month (items grouped by day). */
@Serializable
enum class DatePickerMode { DAILY, MONTHLY }
