package repository

import com.allevan.event.scheduleItem.ScheduleItem
import kotlinx.coroutines.flow.Flow

/** The schedule's items, as the schedule counter reads them. */
interface ScheduleItemRepository {
    /** The items that [query] finds (all when null), as one list. */
    fun getItems(query: r3.a_2?): Flow<List<ScheduleItem>>
}
