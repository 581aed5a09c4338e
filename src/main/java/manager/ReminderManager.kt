package manager

/** Keeps the reminders of the saved schedule items scheduled. */
interface ReminderManager {
    fun start()
}
