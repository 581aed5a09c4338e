/*
 * Loads timed schedule items and wraps them in a loaded-items action. Items are queried with the
 * first computed filter predicate, optionally narrowed to favorites and to today onward, then
 * moved into the provider's time zone.
 */
package com.allevan.event.scheduleItem.viewmodel

import com.allevan.interfacekit.filtering.FilteringPredicate

import java.time.LocalDate

import kotlinx.coroutines.flow.toList

import eventmodel.DatePickerMode
import eventmodel.ScheduleType

internal suspend fun ScheduleReducer.loadScheduleItems(
    state: ScheduleState
): ScheduleAction.LoadedItemsFromDatabase {
    val computed: FilteringPredicate.FilteringPredicateComputed? =
        filteringHandler.currentState().computedPredicates().firstOrNull()
    // Null when no predicate is computed; it is still passed to the data source.
    val filterSetIds = computed?.query()
    val flow = repository.getTimedScheduleItems(filterSetIds)

    // The whole flow is collected before any filtering.
    var scheduleItems = flow.toList()

    if (state.scheduleType == ScheduleType.MySchedule) {
        val mySchedule = favoritesStore.favoriteIds()
        scheduleItems =
            scheduleItems.filter { item -> mySchedule.contains(item.scheduleItem.id) }
    }

    if (scheduleData.datePickerMode == DatePickerMode.MONTHLY ||
        ScheduleLayoutRules.matches(state.scheduleType, scheduleData)
    ) {
        // Today in the provider's zone; an item's day is compared by its calendar date.
        val today = LocalDate.now(timezoneProvider.zoneId())

        // Keep only items whose day is today or later
        scheduleItems = scheduleItems.filter { item ->
            item.timeSlot.day.toLocalDate() >= today
        }
    }

    val scheduleItemsWithPreferredTimeZone = scheduleItems.map { scheduleItem ->
        val slotTime = scheduleItem.timeSlot
        // Keeps the same instant and only changes the displayed zone.
        val zone = timezoneProvider.zoneId()
        val newSlot = slotTime.copy(day = slotTime.day.withZoneSameInstant(zone), start = slotTime.start?.withZoneSameInstant(zone), end = slotTime.end?.withZoneSameInstant(zone))

        scheduleItem.copy(timeSlot = newSlot)
    }

    return ScheduleAction.LoadedItemsFromDatabase(items = scheduleItemsWithPreferredTimeZone)
}
