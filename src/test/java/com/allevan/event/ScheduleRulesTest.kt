/*
 * Calls ScheduleReducer.reduce directly on hand-built states and checks the returned state and
 * follow-up actions, with no screen involved. A new reducer is built for each reduce, so only the
 * state passed in links one step to the next. All times fall in one month at a fixed +02:00 offset
 * and every item sits on one stage, so only days, starts and ends vary between cases.
 */
package com.allevan.event

import com.allevan.event.data.TimedScheduleItem
import com.allevan.event.scheduleItem.ScheduleItem
import com.allevan.event.scheduleItem.ScheduleLayoutData
import com.allevan.event.scheduleItem.ui.timeline.Timeline
import com.allevan.event.scheduleItem.viewmodel.ScheduleAction
import com.allevan.event.scheduleItem.viewmodel.ScheduleListItem
import com.allevan.event.scheduleItem.viewmodel.ScheduleReducer
import com.allevan.event.scheduleItem.viewmodel.ScheduleState
import com.allevan.event.scheduleItem.viewmodel.ListContent
import com.allevan.event.scheduleItem.viewmodel.TimelineContent
import com.allevan.event.scheduleItem.viewmodel.TimelineData
import com.allevan.event.scheduleItem.viewmodel.ViewState
import com.allevan.event.stage.Stage
import com.allevan.event.timeSlot.TimeSlot
import com.allevan.interfacekit.filtering.FilteringHandler
import com.allevan.interfacekit.filtering.FilteringParams
import di.appContainer
import di.get
import eventmodel.DatePickerMode
import eventmodel.ScheduleType
import eventmodel.ScheduleViewType
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import recipe.EventConfigurationHolder
import timezone.TimezoneProvider
import widgets.WidgetFactory

/** The schedule reducer's rules: the date picker's choice, the timeline's durations, saved flags and the next-day button. */
@RunWith(RobolectricTestRunner::class)
class ScheduleRulesTest {
    /**
     * The timeline's 45 is what turns item 2's 20:00 start without an end into the expected 20:45
     * in the timeline test.
     */
    private val layout = ScheduleLayoutData(scheduleItemRoute = "", timeline = TimelineData(45))

    /**
     * Built from container lookups, the "MySchedule" keyed store and the favourites store; one
     * configuration holder is shared with the timezone provider, and filtering starts in default
     * mode with no parameters.
     */
    private fun reducer(): ScheduleReducer {
        val configuration = EventConfigurationHolder()
        return ScheduleReducer(
            appContainer().get(), appContainer().get("MySchedule"), appContainer().get<favorites.FavoritesStore>(),
            FilteringHandler(FilteringParams(FilteringHandler.Mode.DEFAULT, emptyMap<String, Any>())), configuration, TimezoneProvider(configuration),
            WidgetFactory(xc.NetworkState(appContainer())), layout, appContainer().get(), appContainer().get(),
        )
    }

    /**
     * time(19, 20, 15) formats to day 19 at 20:15, +02:00; with the defaults, time(day) is that
     * day's midnight, the form that picker dates and selections take.
     */
    private fun time(day: Int, hour: Int = 0, minute: Int = 0) = ZonedDateTime.parse("2030-07-%02dT%02d:%02d+02:00".format(day, hour, minute))

    /**
     * The slot's first value is the day's midnight; the start defaults to 20:00 that day and the
     * end to none, and start = null gives an item without a start.
     */
    private fun item(id: Long, day: Int, start: ZonedDateTime? = time(day, 20), end: ZonedDateTime? = null) =
        TimedScheduleItem(ScheduleItem(id, 1, "Item $id", null, null, emptyList(), emptyList(), emptyList()), TimeSlot(time(day), start, end), Stage(1, "Main"))

    /**
     * The picker starts with no dates and only the chosen date, so LoadDatePicker has to derive
     * the dates from the items.
     */
    private fun picked(items: List<TimedScheduleItem>, selected: ZonedDateTime) = ScheduleState(
        items = items,
        header = ViewState.HeaderState(null, ViewState.DatePickerState(emptyList(), selected, DatePickerMode.DAILY)),
    )

    @Test
    fun aPickedDayMissingFromTheItemsGivesWayToTheNearerDayTheEarlierOnATieTheLastAfterAll() {
        // Days 8 and 12 are both two days from day 10, and the tie goes to the earlier day, 8.
        val tie = reducer().reduce(picked(listOf(item(1, 8), item(2, 12)), time(10)), ScheduleAction.LoadDatePicker)
        assertEquals(time(8), tie.state.header.datePicker!!.selectedDate)
        // From day 10, day 12 is two days away and day 7 three, so 12 wins; the dates list the
        // items' days in order.
        val nearer = reducer().reduce(picked(listOf(item(1, 7), item(2, 12)), time(10)), ScheduleAction.LoadDatePicker)
        assertEquals(time(12), nearer.state.header.datePicker!!.selectedDate)
        assertEquals(listOf(time(7), time(12)), nearer.state.header.datePicker!!.dates)
        // Day 15 lies after every item day, so the last day, 12, is picked.
        val later = reducer().reduce(picked(listOf(item(1, 7), item(2, 12)), time(15)), ScheduleAction.LoadDatePicker)
        assertEquals(time(12), later.state.header.datePicker!!.selectedDate)
    }

    @Test
    fun onTheTimelineAnItemIsDrawnAtLeastThirtyMinutesAndWithoutAnEndForTheDefaultDuration() {
        // Item 1 ends 15 minutes after its 20:00 start and is stretched to 20:30; item 2 has no
        // end and gets 20:45; item 3 keeps its 21:00; item 4 has no start and is absent from the
        // compared map, so it is not on the timeline.
        val items = listOf(item(1, 19, end = time(19, 20, 15)), item(2, 19), item(3, 19, end = time(19, 21)), item(4, 19, start = null))
        val state = picked(items, time(19)).copy(viewType = ScheduleViewType.Timeline)
        // With the Timeline view type, LoadContent fills timelineContent, which must be Loaded for
        // the cast to succeed.
        val events = (reducer().reduce(state, ScheduleAction.LoadContent(true)).state.timelineContent as TimelineContent.Loaded).items
        assertEquals(mapOf(1L to time(19, 20, 30), 2L to time(19, 20, 45), 3L to time(19, 21)), events.associate { it.id to it.computedEndDate })
    }

    @Test
    fun savedIdsChangeTheShownFlagsOfTheFullScheduleAndReloadMySchedule() {
        val shown = reducer().reduce(picked(listOf(item(1, 19), item(2, 19)), time(19)), ScheduleAction.LoadContent(true)).state
        // On the full schedule the new ids only change the flags of the shown events: 2 becomes
        // saved and 1 stays unsaved.
        val updated = reducer().reduce(shown, ScheduleAction.MyScheduleIdsUpdated(setOf(2L)))
        val flags = (updated.state.listContent as ListContent.Loaded).items.filterIsInstance<ScheduleListItem.Event>().associate { it.id to it.isFavorite }
        assertEquals(mapOf(1L to false, 2L to true), flags)
        // On My Schedule the same update changes no flags; the reducer instead answers with a
        // single LoadItems action.
        val mine = reducer().reduce(shown.copy(scheduleType = ScheduleType.MySchedule), ScheduleAction.MyScheduleIdsUpdated(setOf(2L)))
        assertEquals(listOf(ScheduleAction.LoadItems), mine.actions)
    }

    @Test
    fun theListEndsWithAButtonToTheNextPickerDateExceptOnTheLastDate() {
        val days = listOf(time(19), time(20))
        // Builds a state with both days in the picker and returns the last row of the loaded list
        // for the selected day.
        fun last(selected: ZonedDateTime) = (reducer().reduce(ScheduleState(items = listOf(item(1, 19), item(2, 20)),
            header = ViewState.HeaderState(null, ViewState.DatePickerState(days, selected, DatePickerMode.DAILY))), ScheduleAction.LoadContent(true))
            .state.listContent as ListContent.Loaded).items.last()
        // On day 19 the list ends with a "Next day" button pointing at day 20's midnight, the next
        // picker date.
        assertEquals(ScheduleListItem.NextButton("Next day", time(20)), last(time(19)))
        // Day 20 is the last picker date, so its list ends with its own event, item 2.
        assertEquals(2L, (last(time(20)) as ScheduleListItem.Event).id)
    }
}
