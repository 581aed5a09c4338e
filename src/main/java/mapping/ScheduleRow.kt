package mapping

/** A schedule item in a detail screen's schedule: its name key, when it is (unless hidden), whether it is saved, and the reminder text. */
data class ScheduleRow(val id: Long, val name: String, val time: String?, val saved: Boolean, val reminderMessage: String)
