/*
 * Queries the event database through ScheduleRepository after setting up MainActivity. Tag
 * filtering goes through FilteringPredicate's compute and query, and performer schedules through
 * getPerformerSchedule. A time slot inserted directly with the time slot DAO gives an item a
 * second start time. The counter test resolves MyScheduleCounter from the container with an empty
 * and with a tag-restricted configuration, and counts saved ids.
 */
package com.allevan.event

import com.allevan.event.scheduleItem.MyScheduleCounter
import com.allevan.interfacekit.counter.Counter
import com.allevan.interfacekit.filtering.FilteringPredicate
import di.appContainer
import di.get
import keys.ItemKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.allevan.app.MainActivity
import schedule.ScheduleRepository
import settings.AppSettings
import store.KeyedStore
import timeslot.TimeSlotEntity

/** The event content in the event database: the schedule by tag and by performer, and the My Schedule counter. */
@RunWith(RobolectricTestRunner::class)
class EventDataTest {
    /**
     * This resolves from the container on each access.
     */
    private val schedule get() = appContainer().get<ScheduleRepository>()

    @Test
    fun aTagFindsItsItemsAndAPerformerItsItemsWithTheirStagesAndTimes() = runBlocking {
        // The queries below rely on setting up the activity first, which fills the event database.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The tag predicate is computed with no context values, and its query selects the items
        // tagged "talk": only item 102, in Club Tent.
        val talks = schedule.getTimedScheduleItems(FilteringPredicate(setOf("talk")).compute(emptyMap<String, Any>()).query()).toList()
        assertEquals(listOf(102L to "Club Tent"), talks.map { it.scheduleItem.id to it.stage?.name })
        val nightOwls = schedule.getPerformerSchedule("p2").first()
        assertEquals(listOf(103L, 104L), nightOwls.map { it.scheduleItem.id }.sorted())
        // Start times keep their +02:00 offset in their string form.
        assertEquals("2030-07-20T20:00+02:00", nightOwls.single { it.scheduleItem.id == 104L }.startTime.toString())
        // Adds slot 1005 to item 104. The test expects the new slot to start at 16:00, the fourth
        // argument.
        withContext(Dispatchers.IO) { appContainer().get<AppSettings>().database.timeSlotDao().insertAll(listOf(TimeSlotEntity(1005, 104, "2030-07-20T00:00+02:00", "2030-07-20T16:00+02:00", null))) }
        val closingShow = schedule.getPerformerSchedule("p2").first().filter { it.scheduleItem.id == 104L }
        // Item 104 now appears once per slot, so the performer schedule gives two start times.
        assertEquals(listOf("2030-07-20T16:00+02:00", "2030-07-20T20:00+02:00"), closingShow.map { it.startTime.toString() }.sorted())
    }

    @Test
    fun theMyScheduleCounterCountsTheSavedItemsItsPredicateLetsThrough() = runBlocking {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val saved = appContainer().get<KeyedStore<Long>>("MySchedule")
        // 999 is not a content item, so it adds nothing to the counts.
        listOf(101L, 102L, 999L).forEach { saved.add(ItemKey(it)) }
        val all = appContainer().get<Counter>(MyScheduleCounter.KEY, JsonObject(emptyMap()))
        // Only 101 and 102 exist, so the count is 2.
        assertEquals(2, all.count(null))
        // With the tag predicate "music" only one of the two saved items counts; 102 is the "talk"
        // item.
        val music = appContainer().get<Counter>(MyScheduleCounter.KEY, Json.parseToJsonElement("""{"predicate":{"tagIds":["music"]}}"""))
        assertEquals(1, music.count(null))
    }
}
