package settings

/** What the schedule's reminders do: remind ahead of a saved item, or not at all. */
object ReminderSettings {
    enum class ReminderType { REMINDER, NONE }
}
