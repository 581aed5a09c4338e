package com.allevan.event

import com.allevan.event.EventScreens.launch
import com.allevan.event.EventScreens.tap
import com.allevan.event.EventScreens.tapRowButton
import com.allevan.event.EventScreens.texts
import com.allevan.event.EventScreens.waitFor
import di.appContainer
import di.get
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.KeyedStore

/** The activities list, opened by a route, whose saved activities make "My Activities". */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    @Test
    fun aSavedActivityIsKeptAndTheListThenShowsItAlone() {
        val activity = launch(route = """{"type":"push","featureInfo":{"key":{"name":"Event.ActivitiesList","version":1},"params":{"title":"Activities","analytics":{"screenName":"activities"}}}}""")
        waitFor { "Food Court" in activity.texts() }
        activity.tapRowButton("Concerts")
        waitFor { appContainer().get<KeyedStore<Long>>("MyActivities").all() == setOf(1L) }

        activity.tap("Mine only")
        waitFor { "Food Court" !in activity.texts() }
        assertEquals(listOf("Concerts", "On the main stage", "Saved"), activity.texts().dropWhile { it != "Concerts" }.take(3))
    }
}
