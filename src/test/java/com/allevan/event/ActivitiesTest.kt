/*
 * Drives the activities list and the interests screen through the home screen's buttons, using
 * EventScreens to read and tap texts. Saving an activity adds its id to the "MyActivities"
 * KeyedStore, and the "Mine only" switch then hides unsaved rows. One test checks that the chosen
 * filter tab and switch come back when the screen is rebuilt from its saved Bundle alone. Another
 * shows that following the music interest makes a list entry with that condition appear.
 */
package com.allevan.event

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox
import com.allevan.app.MainActivity
import com.allevan.event.EventScreens.tap
import com.allevan.event.EventScreens.texts
import com.allevan.event.EventScreens.waitFor
import com.allevan.interfacekit.interests.IsAnInterestCondition
import di.appContainer
import di.get
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import store.KeyedStore

/** The activities list and the interests screen, opened by the home screen's buttons. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h4000dp")
class ActivitiesTest {
    /**
     * The explicit intent starts the app as a launcher would. Idling then runs the first frame's
     * queued work.
     */
    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().also { ShadowLooper.idleMainLooper() }

    /**
     * Home buttons can appear after the first frame, so this waits for the label before tapping.
     */
    private fun MainActivity.open(button: String) {
        waitFor { button in texts() }
        tap(button)
    }

    @Test
    fun aSavedActivityIsKeptAndTheSavedOnlySwitchThenShowsItAlone() {
        val activity = start().get()
        activity.open("Activities")
        waitFor { "Food Court" in activity.texts() }
        // The first shown Save is in the Concerts row, so the store ends up holding only id 1 and
        // Food Court leaves under Mine only.
        activity.tap("Save")
        waitFor { appContainer().get<KeyedStore<Long>>("MyActivities").all() == setOf(1L) }
        waitFor { "Saved" in activity.texts() }

        activity.tap("Mine only")
        waitFor { "Food Court" !in activity.texts() }
        // The Concerts row reads as its title, its subtitle and the Saved label, in that order.
        assertEquals(listOf("Concerts", "On the main stage", "Saved"), activity.texts().dropWhile { it != "Concerts" }.take(3))
    }

    @Test
    fun aFilterTabNarrowsTheListAndTheListKeepsItWhenTheScreenIsRecreated() {
        val controller = start()
        controller.get().open("Activities")
        waitFor { "Concerts" in controller.get().texts() }
        controller.get().tap("Save")
        waitFor { "Saved" in controller.get().texts() }
        // The first button now reads Saved, so this Save belongs to the next row and two Saved
        // labels result.
        controller.get().tap("Save")
        waitFor { controller.get().texts().count { it == "Saved" } == 2 }
        // The filter tab's label includes its count in parentheses.
        controller.get().tap("Food(1)")
        waitFor { "Concerts" !in controller.get().texts() }
        assertEquals(listOf("Food Court", "Open all day"), controller.get().texts().dropWhile { it != "Food Court" }.take(2))
        controller.get().tap("Mine only")
        assertTrue(controller.get().mineOnly().isChecked)

        // The screen comes back from its saved state alone, as after the process was ended (a
        // recreate() would keep its view model).
        val saved = Bundle()
        // The state is saved before destroy, and the new controller is set up from that bundle
        // only.
        controller.pause().stop().saveInstanceState(saved).destroy()
        val again = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup(saved).get()
        ShadowLooper.idleMainLooper()
        waitFor { "Food Court" in again.texts() }
        assertFalse("Concerts" in again.texts())
        assertTrue(again.mineOnly().isChecked)
    }

    /**
     * Only the shown checkbox labelled "Mine only" counts, so a hidden copy elsewhere in the
     * hierarchy is skipped.
     */
    private fun MainActivity.mineOnly() = EventScreens.views(window.decorView).filterIsInstance<CheckBox>().first { it.isShown && it.text == "Mine only" }

    @Test
    fun followingAnInterestShowsTheListsWidgetsUnderItsCondition() {
        val activity = start().get()
        waitFor { "Aurora Lane" in activity.texts() }
        activity.open("Activities")
        waitFor { "Food Court" in activity.texts() }
        assertFalse("Aurora Lane" in activity.texts())

        // Back returns to the home screen, where the Interests button is.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.open("Interests")
        waitFor { "Music" in activity.texts() }
        activity.tap("Music")
        // The tap alone stores the key "music"; Done only closes the screen.
        assertEquals(setOf("music"), appContainer().get<KeyedStore<String>>(IsAnInterestCondition.INTERESTS).all())
        activity.tap("Done")

        activity.open("Activities")
        // Aurora Lane was on home but not in the list. Now it is listed, so its entry depends on
        // the followed interest.
        waitFor { "Food Court" in activity.texts() && "Aurora Lane" in activity.texts() }
    }
}
