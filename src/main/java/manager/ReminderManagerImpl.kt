/*
 * Keeps reminders for the saved schedule items in step with their inputs. start launches one
 * coroutine in the given scope that combines the saved keys, the selected interval and the event
 * configuration. A change to any one of them re-emits the current interval. collectLatest cancels
 * a scheduling run still in progress when a newer value arrives, so the latest state is the one
 * scheduled to the end. Each call to start launches another collector.
 */
package manager

import app.settings.AppConfig
import favorites.FavoritesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import notification.NotificationPermissions
import recipe.EventConfigurationHolder
import reminders.ScheduledReminders
import schedule.ScheduleRepository
import schedule.reminders.ScheduleRemindersService
import settings.SettingsRepository
import store.KeyedStore
import store.ReminderStore
import work.WorkManagerLocator

/**
 * Keeps a reminder scheduled for each item saved in [mySchedule], the chosen interval before it
 * starts: schedules them again whenever the saved items, the interval or the event configuration
 * change.
 */
class ReminderManagerImpl(
    workManager: WorkManagerLocator,
    private val scope: CoroutineScope,
    private val settings: SettingsRepository,
    private val reminderStore: ReminderStore,
    localizationService: FavoritesStore,
    private val configuration: EventConfigurationHolder,
    schedule: ScheduleRepository,
    private val appConfig: Lazy<AppConfig>,
    notificationPermissions: NotificationPermissions,
    private val mySchedule: KeyedStore<Long>,
) : ReminderManager {
    /**
     * The service is built once per manager from the schedule and the saved keys, and the same
     * instance serves every rescheduling run.
     */
    val service = ScheduleRemindersService(workManager, ScheduledReminders(schedule, mySchedule), reminderStore, localizationService, notificationPermissions)

    override fun start() {
        scope.launch {
            // combine waits until each of the three flows has emitted at least once, so no
            // reminders are scheduled before then. Only the interval is passed on.
            combine(mySchedule.observeKeys(), reminderStore.selectedInterval.flow, configuration.configuration) { _, interval, _ -> interval }
                .collectLatest { interval -> ScheduleRemindersService.scheduleReminders(service, interval, null) }
        }
    }
}
