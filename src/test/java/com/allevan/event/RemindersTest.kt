/*
 * Saves one item id in the "MySchedule" store, opens the Schedule tab and drives the reminders
 * screen by tapping its labels. Choosing "15 minutes before" must leave exactly one enqueued
 * reminder work and store 15 as the selected interval. Choosing "No reminder" must then leave no
 * enqueued reminder work.
 */
package com.allevan.event

import org.robolectric.Shadows.shadowOf
import android.Manifest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.allevan.event.EventScreens.launch
import com.allevan.event.EventScreens.tap
import com.allevan.event.EventScreens.texts
import com.allevan.event.EventScreens.waitFor
import di.appContainer
import di.get
import keys.ItemKey
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.ReminderPrefs
import reminders.ReminderWorker
import store.KeyedStore

/** The reminders screen, from the schedule's top bar: the interval chosen there schedules the saved items' reminders. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    /**
     * Reads the work tagged with the reminder worker's tag; get() blocks on the returned future,
     * so each call is a fresh snapshot that waitFor can poll.
     */
    private fun reminders() = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(ReminderWorker.TAG).get()

    @Test
    fun choosingAnIntervalSchedulesOneReminderPerSavedItemAndNoReminderCancelsThem() {
        // Reminders are notifications, which the user has allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The single saved id is why exactly one reminder is expected once an interval is chosen.
        appContainer().get<KeyedStore<Long>>("MySchedule").add(ItemKey(101L))
        val activity = launch(tab = "Schedule")
        waitFor { activity.texts().any { it.startsWith("Opening Concert") } }
        activity.tap("Reminders")
        waitFor { "15 minutes before" in activity.texts() }

        activity.tap("15 minutes before")
        // Counts only ENQUEUED work, because cancelled work still appears in the list, in another
        // state.
        waitFor { reminders().count { it.state == WorkInfo.State.ENQUEUED } == 1 }
        assertEquals(15, appContainer().get<ReminderPrefs>().selectedInterval.get())

        activity.tap("No reminder")
        waitFor { reminders().none { it.state == WorkInfo.State.ENQUEUED } }
    }
}
