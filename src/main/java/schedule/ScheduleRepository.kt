package schedule

import com.allevan.event.data.TimedScheduleItem
import kotlinx.coroutines.flow.Flow
import repository.ScheduleItemRepository

/** The event's schedule from the event database. */
interface ScheduleRepository : ScheduleItemRepository {
    /** Each item that [query] finds (all when null) at each of its time slots, then the flow ends. */
    fun getTimedScheduleItems(query: r3.a_2?): Flow<TimedScheduleItem>

    /** The timed items [performerId] appears in. */
    fun getPerformerSchedule(performerId: String): Flow<List<TimedScheduleItem>>
}
