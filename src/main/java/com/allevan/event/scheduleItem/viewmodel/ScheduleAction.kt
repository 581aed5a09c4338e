package com.allevan.event.scheduleItem.viewmodel

import com.allevan.event.data.TimedScheduleItem
import eventmodel.ScheduleType
import eventmodel.ScheduleViewType
import java.time.ZonedDateTime

/** What the schedule screen's reducer handles: the steps of loading, and what the user does. */
sealed class ScheduleAction {
    /** The screen is shown; [navController] is the screen that routes open from. */
    class Initialize(@JvmField val navController: U1.k_2) : ScheduleAction()

    object LoadItems : ScheduleAction()

    class LoadedItemsFromDatabase(@JvmField val items: List<TimedScheduleItem>) : ScheduleAction()

    object LoadDatePicker : ScheduleAction()

    class LoadContent(@JvmField val forceRefresh: Boolean) : ScheduleAction()

    /** The items the user saved changed. */
    open class MyScheduleIdsUpdated(@JvmField val ids: Set<Long>) : ScheduleAction()

    /** The saved items among the list's rows, [favorites]; the reducer takes their ids as MyScheduleIdsUpdated. */
    class SetFavorites(@JvmField val favorites: List<ScheduleListItem>) : MyScheduleIdsUpdated(favorites.mapTo(HashSet()) { (it as ScheduleListItem.Event).id })

    sealed class User : ScheduleAction() {
        class ScheduleSelected(@JvmField val scheduleType: ScheduleType) : User()

        class TappedAddToMySchedule(@JvmField val scheduleItemId: Long) : User()

        class TappedRemoveFromMySchedule(@JvmField val scheduleItemId: Long) : User()

        class TappedDay(@JvmField val date: ZonedDateTime) : User()

        class TappedNext(@JvmField val date: ZonedDateTime) : User()

        class TappedScheduleItem(@JvmField val scheduleItemId: Long) : User()

        object TappedScheduleReminders : User()

        object TappedSearch : User()

        class ViewSelected(@JvmField val viewType: ScheduleViewType) : User()
    }
}
