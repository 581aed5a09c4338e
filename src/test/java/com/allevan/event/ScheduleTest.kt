/*
 * Drives the schedule tab end to end through the EventScreens helpers, which launch a tab, wait
 * for texts, and tap views by text, by description or by a row's button. Rows read as title, time
 * range and stage on three lines, and the assertions match these whole texts or their title
 * prefixes. The tall window qualifier gives the lists room to lay out many rows at once, so texts
 * far down the day are present.
 */
package com.allevan.event

import com.allevan.event.EventScreens.launch
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.allevan.interfacekit.color.ColorGroup
import com.allevan.event.EventScreens.tap
import com.allevan.event.EventScreens.tapDescribed
import com.allevan.event.EventScreens.tapRowButton
import com.allevan.event.EventScreens.texts
import com.allevan.event.EventScreens.waitFor
import app.schedule.ScheduleListFragment
import di.appContainer
import di.get
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import store.KeyedStore

/** The schedule tab, from the event content in src/main/assets/content/event. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ScheduleTest {
    @Test
    fun theScheduleShowsThePickedDaySavedItemsMakeMyScheduleAndNextShowsTheNextDay() {
        val activity = launch(tab = "Schedule")
        // Waiting for the day's last row means the whole picked day has been loaded.
        waitFor { "Late Set\n9:00 PM – 11:00 PM\nMain Stage" in activity.texts() }
        // The content's widget row (its Performers button) follows the day's first item.
        assertEquals(listOf("Opening Concert\n6:00 PM – 7:00 PM\nMain Stage", "Save", "Performers", "7:00 PM"), activity.texts().dropWhile { !it.startsWith("Opening Concert") }.take(4))
        // The picker days, a time header and the next-day button are shown, while the next day's
        // item is not.
        assertTrue(listOf("Fri 19", "Sat 20", "6:00 PM", "Next day").all { it in activity.texts() })
        assertFalse(activity.texts().any { it.startsWith("Closing Show") })

        // The store is written by the time the tap returns, but the button's "Saved" label comes
        // later and is awaited.
        activity.tapRowButton("Opening Concert")
        assertEquals(setOf(101L), appContainer().get<KeyedStore<Long>>("MySchedule").all())
        waitFor { "Saved" in activity.texts() }
        // My Schedule keeps only saved items: the unsaved Workshop goes, and the saved Opening
        // Concert stays.
        activity.tap("My Schedule")
        waitFor { activity.texts().none { it.startsWith("Workshop") } }
        assertTrue(activity.texts().any { it.startsWith("Opening Concert") })

        activity.tap("Full Schedule")
        waitFor { activity.texts().any { it.startsWith("Workshop") } }
        // Next day moves the picker on: the next day's Closing Show appears and the first day's
        // Workshop goes.
        activity.tap("Next day")
        waitFor { activity.texts().any { it.startsWith("Closing Show") } }
        assertFalse(activity.texts().any { it.startsWith("Workshop") })
    }

    @Test
    fun anItemOpensItsScreenAndTheTimelinePacksTheDaysItemsIntoRowsPerStage() {
        val activity = launch(tab = "Schedule")
        waitFor { activity.texts().any { it.startsWith("Workshop") } }
        activity.tap("Timeline")
        // Reaches the adapter directly through the one ScheduleListFragment among the child
        // fragments of the activity's fragments; single() fails if there is none or more than one.
        val timeline = (activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single() as ScheduleListFragment).timelineAdapter
        waitFor { timeline.stageRows.isNotEmpty() }
        // The stages are keyed in this order, Club Tent before Main Stage.
        assertEquals(listOf("Club Tent", "Main Stage"), timeline.stageRows.keys.toList())
        // Main Stage's two items fit into a single row.
        assertEquals(listOf(listOf(101L, 103L)), timeline.stageRows["Main Stage"]!!.map { row -> row.map { it.id } })
        // An event's cell: its title in the timeline's title colour, its times in the subtitle colour.
        waitFor { EventScreens.views(timeline.recyclerView!!).any { (it as? TextView)?.text == "Workshop" } }
        val title = EventScreens.views(timeline.recyclerView!!).filterIsInstance<TextView>().first { it.text == "Workshop" }
        assertEquals(ColorGroup.getDefault().text.secondary, title.currentTextColor)
        // The time text is the second child of the title's parent.
        assertEquals(ColorGroup.getDefault().text.primary, ((title.parent as ViewGroup).getChildAt(1) as TextView).currentTextColor)

        activity.tap("List")
        waitFor { activity.texts().any { it.startsWith("Workshop") } }
        // Tapping a row by its full text opens the item's screen, which is awaited through its
        // description and stage.
        activity.tap("Workshop\n7:00 PM – 8:30 PM\nClub Tent")
        waitFor { "Learn to play the drums.\nClub Tent" in activity.texts() }
        // Saving from the item's screen reaches the store asynchronously, so it is awaited.
        activity.tap("Save")
        waitFor { 102L in appContainer().get<KeyedStore<Long>>("MySchedule").all() }
    }

    @Test
    fun theSearchFindsAnItemByItsTitleAndOpensIt() {
        val activity = launch(tab = "Schedule")
        waitFor { activity.texts().any { it.startsWith("Workshop") } }
        activity.tapDescribed("Search")
        val field = EventScreens.views(activity.window.decorView).filterIsInstance<EditText>().single()
        // "shop" lies inside "Workshop", so the search matches within titles, not only at their
        // start.
        field.setText("shop")
        waitFor { "Workshop" in activity.texts() }
        assertFalse("Opening Concert" in activity.texts())
        activity.tap("Workshop")
        waitFor { "Learn to play the drums.\nClub Tent" in activity.texts() }
    }
}
