package manager

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import app.settings.AppConfig
import favorites.FavoritesStore
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import notification.NotificationPermissions
import permissions.PermissionState
import recipe.EventConfigurationHolder
import reminders.ReminderWorker
import reminders.ScheduledReminders
import schedule.ScheduleRepository
import settings.ReminderSettings
import settings.SettingsRepository
import store.KeyedStore
import store.ReminderStore
import work.WorkManagerLocator

/**
 * Schedules one reminder (a ReminderWorker) per item saved in [mySchedule], the chosen interval
 * before it starts, and schedules them again whenever the saved items, the interval or the event
 * configuration change.
 */
class ReminderManagerImpl(
    private val workManager: WorkManagerLocator,
    private val scope: CoroutineScope,
    private val settings: SettingsRepository,
    private val reminderStore: ReminderStore,
    private val localizationService: FavoritesStore,
    private val configuration: EventConfigurationHolder,
    private val schedule: ScheduleRepository,
    private val appConfig: Lazy<AppConfig>,
    private val notificationPermissions: NotificationPermissions,
    private val mySchedule: KeyedStore<Long>,
) : ReminderManager {
    private val reminders = ScheduledReminders(schedule, mySchedule)

    override fun start() {
        scope.launch {
            combine(mySchedule.observeKeys(), reminderStore.selectedInterval.flow, configuration.configuration) { _, interval, _ -> interval }
                .collectLatest { interval -> schedule(interval, ZonedDateTime.now()) }
        }
    }

    /** Replaces the scheduled reminders by those due [interval] minutes before each saved item. */
    suspend fun schedule(interval: Int, now: ZonedDateTime) {
        workManager.workManager.cancelAllWorkByTag(ReminderWorker.TAG)
        if (interval < 0 || reminderStore.reminderType.get() != ReminderSettings.ReminderType.REMINDER) return
        if (notificationPermissions.permissionState != PermissionState.GRANTED) return
        for ((item, at) in reminders.upcoming(interval, now)) {
            val request = OneTimeWorkRequestBuilder<ReminderWorker>()
                .setInitialDelay(Duration.between(now, at).toMillis(), TimeUnit.MILLISECONDS)
                .setInputData(workDataOf(ReminderWorker.TITLE to localizationService.localize(item.scheduleItem.name), ReminderWorker.MINUTES to interval))
                .addTag(ReminderWorker.TAG)
                .build()
            workManager.workManager.enqueue(request)
        }
    }
}
