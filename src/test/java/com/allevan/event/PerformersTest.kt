/*
 * Opens the performers list through the PERFORMERS route and follows Aurora Lane with its row
 * button. The follow is then checked three ways: MyPerformersCounter, IsInMyPerformersCondition
 * for performer p1, and the performer's screen. That screen shows the bio, both schedule items and
 * the Following state.
 */
package com.allevan.event

import com.allevan.event.EventScreens.launch
import com.allevan.event.EventScreens.tap
import com.allevan.event.EventScreens.tapRowButton
import com.allevan.event.EventScreens.texts
import com.allevan.event.EventScreens.waitFor
import com.allevan.core.conditions.ConditionInfo
import com.allevan.event.performers.MyPerformersCounter
import com.allevan.event.performers.conditions.IsInMyPerformersCondition
import com.allevan.interfacekit.counter.Counter
import conditions.ConditionChecker
import di.appContainer
import di.get
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The performers tab and a performer's screen, from the event content. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class PerformersTest {
    @Test
    fun followingAPerformerCountsItAndMeetsItsConditionAndItsScreenShowsItsSchedule() {
        // The route is passed as the onTap extra, the same one the home screen's button uses.
        val activity = launch(route = PERFORMERS)
        waitFor { "The Night Owls" in activity.texts() }
        // Follows with the button in Aurora Lane's row. The label itself opens the screen later.
        activity.tapRowButton("Aurora Lane")
        waitFor { "Following" in activity.texts() }

        val counter = appContainer().get<Counter>(MyPerformersCounter.KEY, JsonObject(emptyMap()))
        // Only one performer is followed, so the count is 1.
        assertEquals(1, runBlocking { counter.count(null) })
        // The condition for p1 holds after following only Aurora Lane.
        val condition = ConditionInfo(IsInMyPerformersCondition.KEY, JsonObject(mapOf("performerId" to JsonPrimitive("p1"))))
        assertTrue(runBlocking { ConditionChecker(appContainer()).isSatisfied(condition).first() })

        activity.tap("Aurora Lane")
        // The role and the description are joined by a newline in one text.
        waitFor { "Singer\nSongs about northern lights." in activity.texts() }
        waitFor { listOf("Opening Concert", "Closing Show").all { it in activity.texts() } }
        // The performer's screen shows the same follow state as the list.
        assertTrue("Following" in activity.texts())
    }
}

/** The route of the home screen's Performers button. */
private const val PERFORMERS = """{"type":"push","featureInfo":{"key":{"name":"Event.PerformersList","version":1},"params":{"title":"tabs.performers","analytics":{"screenName":"performers"}}}}"""
