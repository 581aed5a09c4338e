/*
 * Backs the reminder store with two settings, each read once when this is built.
 */
package prefs

import settings.ReminderSettings
import settings.SettingsRepository
import store.ReminderStore

/** The reminder settings, kept in the app's settings. */
class ReminderPrefs(settings: SettingsRepository) : ReminderStore {
    /**
     * -1 until an interval is saved; stored text that is not a number throws.
     */
    override val selectedInterval = StoredValue(settings, "reminders.interval", -1, String::toInt)
    /**
     * Stored text that names no constant throws IllegalArgumentException.
     */
    override val reminderType = StoredValue(settings, "reminders.type", ReminderSettings.ReminderType.REMINDER, ReminderSettings.ReminderType::valueOf)
}
