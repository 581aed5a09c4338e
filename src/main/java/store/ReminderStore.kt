package store

import prefs.StoredValue
import settings.ReminderSettings

/** The reminder settings: minutes before a saved item to remind (-1 for none), and what reminds. */
interface ReminderStore {
    val selectedInterval: StoredValue<Int>
    val reminderType: StoredValue<ReminderSettings.ReminderType>
}
