package com.allevan.event.scheduleItem.viewmodel

import com.allevan.event.data.TimedScheduleItem
import elvetix.ScheduleReminderActionSupplier
import elvetix.SearchScheduleActionSupplier
import eventmodel.ScheduleType
import eventmodel.ScheduleViewType
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * What the schedule screen's reducer handles: the steps of loading, and what the user does. The
 * top bar's actions are saved with the header.
 */
@Serializable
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

    @Serializable
    sealed class User : ScheduleAction() {
        class ScheduleSelected(@JvmField val scheduleType: ScheduleType) : User()

        class TappedAddToMySchedule(@JvmField val scheduleItemId: Long) : User()

        class TappedRemoveFromMySchedule(@JvmField val scheduleItemId: Long) : User()

        class TappedDay(@JvmField val date: ZonedDateTime) : User()

        class TappedNext(@JvmField val date: ZonedDateTime) : User()

        class TappedScheduleItem(@JvmField val scheduleItemId: Long) : User()

        /** Saved by the serializer that ScheduleReminderActionSupplier's last case makes; TappedSearch's by SearchScheduleActionSupplier's. */
        @Serializable(with = TappedScheduleReminders.Serializer::class)
        object TappedScheduleReminders : User() {
            @Suppress("UNCHECKED_CAST")
            object Serializer : KSerializer<TappedScheduleReminders> by ScheduleReminderActionSupplier(2).a() as KSerializer<TappedScheduleReminders>
        }

        @Serializable(with = TappedSearch.Serializer::class)
        object TappedSearch : User() {
            @Suppress("UNCHECKED_CAST")
            object Serializer : KSerializer<TappedSearch> by SearchScheduleActionSupplier(3).a() as KSerializer<TappedSearch>
        }

        class ViewSelected(@JvmField val viewType: ScheduleViewType) : User()
    }
}
