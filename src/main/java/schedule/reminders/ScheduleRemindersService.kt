package schedule.reminders

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.workDataOf
import favorites.FavoritesStore
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import notification.NotificationPermissions
import permissions.PermissionState
import reminders.ReminderRepository
import reminders.ReminderWorker
import settings.ReminderSettings
import store.ReminderStore
import work.WorkManagerLocator

/**
 * Schedules the reminders of the saved schedule items: one ReminderWorker per item, its interval
 * before the item starts. One scheduling at a time (under [lock]); each replaces the reminders
 * scheduled before.
 */
class ScheduleRemindersService(
    private val workManager: WorkManagerLocator,
    private val reminders: ReminderRepository,
    private val reminderStore: ReminderStore,
    private val localizationService: FavoritesStore,
    private val notificationPermissions: NotificationPermissions,
) {
    @JvmField
    val lock = Mutex()

    companion object {
        /** Schedules [service]'s reminders [interval] minutes before each saved item that starts after [now] (the time now, when null). */
        @JvmStatic
        suspend fun scheduleReminders(service: ScheduleRemindersService, interval: Int, now: ZonedDateTime?) = service.lock.withLock {
            val manager = service.workManager.workManager
            manager.cancelAllWorkByTag(ReminderWorker.TAG)
            if (interval < 0 || service.reminderStore.reminderType.get() != ReminderSettings.ReminderType.REMINDER) return@withLock
            if (service.notificationPermissions.permissionState != PermissionState.Granted) return@withLock
            val time = now ?: ZonedDateTime.now()
            for ((item, at) in service.reminders.upcoming(interval, time)) {
                val request = OneTimeWorkRequestBuilder<ReminderWorker>()
                    .setInitialDelay(Duration.between(time, at).toMillis(), TimeUnit.MILLISECONDS)
                    .setInputData(workDataOf(ReminderWorker.TITLE to service.localizationService.localize(item.scheduleItem.name), ReminderWorker.MINUTES to interval))
                    .addTag(ReminderWorker.TAG)
                    .build()
                manager.enqueue(request)
            }
        }
    }
}
