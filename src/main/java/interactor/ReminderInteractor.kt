package interactor

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.settings.AppConfig
import favorites.FavoritesStore
import kotlinx.coroutines.flow.first
import manager.ReminderManager
import notification.NotificationPermissions
import permissions.PermissionState
import prefs.ReminderPrefs
import recipe.EventConfigurationHolder
import time.Clock

/** The reminders screen's logic: which intervals it offers, which is chosen, and whether reminders can be shown. */
class ReminderInteractor(
    private val configuration: EventConfigurationHolder,
    private val appConfig: Lazy<AppConfig>,
    private val reminderManager: ReminderManager,
    private val clock: Clock,
    private val notificationPermissions: NotificationPermissions,
    private val localizationService: FavoritesStore,
    private val prefs: ReminderPrefs,
) : ViewModel() {
    val selectedInterval get() = prefs.selectedInterval

    val reminderType get() = prefs.reminderType

    /** The minutes before an item that the event offers, then -1 for no reminder. */
    val intervals: List<Int>
        get() = configuration.configuration.value?.reminders?.intervals.orEmpty() + -1

    fun label(interval: Int): String = if (interval < 0) localizationService.localize("event.reminders.none")
    else String.format(localizationService.localize("event.reminders.minutes_before"), interval)

    /** Whether a reminder can be chosen straight away: the app may show notifications. */
    fun canSelect(context: Context): Boolean = notificationPermissions.permissionState == PermissionState.Granted

    /** Asks for the permission to show notifications; whether the reminder can be kept. */
    suspend fun confirmNoReminder(activity: FragmentActivity): Boolean =
        notificationPermissions.requestPermissionsWithoutActivity(null).first()
}
