/*
 * Reads the schedule through the event database's schedule-item/time-slot DAO and turns each
 * joined row into a TimedScheduleItem. Every flow first waits for settings.contentReady, so no
 * query runs before the content is ready. All database work runs on the given dispatcher through
 * flowOn. A null query falls back to one that joins every time slot to its item.
 */
package schedule

import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.allevan.event.data.TimedScheduleItem
import com.allevan.event.scheduleItem.ScheduleItem
import com.allevan.event.stage.Stage
import com.allevan.event.timeSlot.TimeSlot
import event.schedule.ScheduleItemTimeSlotStage
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import settings.AppSettings

/** The schedule, read from the event database on [dispatcher]. */
class PerformersStore(private val settings: AppSettings, private val dispatcher: CoroutineDispatcher) : ScheduleRepository {
    /**
     * Reads the whole list before emitting anything, then emits one item per row and completes.
     */
    override fun getTimedScheduleItems(query: r3.a_2?): Flow<TimedScheduleItem> =
        flow {
            settings.contentReady.await()
            timedItems(query).forEach { emit(it) }
        }.flowOn(dispatcher)

    override fun getItems(query: r3.a_2?): Flow<List<ScheduleItem>> =
        flow {
            settings.contentReady.await()
            // distinct drops items equal to one seen earlier and keeps first-seen order; an item
            // at two time slots is mapped twice here.
            emit(timedItems(query).map { it.scheduleItem }.distinct())
        }.flowOn(dispatcher)

    override fun getPerformerSchedule(performerId: String): Flow<List<TimedScheduleItem>> =
        flow {
            settings.contentReady.await()
            // The id is wrapped in quotes and % wildcards, so performer 12 gives %"12"% and
            // matches only the whole quoted id, not 123.
            emit(rows(settings.database.scheduleItemTimeSlotDao().findByPerformerId("%\"$performerId\"%")))
        }.flowOn(dispatcher)

    private fun timedItems(query: r3.a_2?): List<TimedScheduleItem> = rows(settings.database.scheduleItemTimeSlotDao().findByQuery(query ?: ALL))

    /**
     * The cast assumes every DAO row is a ScheduleItemTimeSlotStage.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(rows: List<*>) = (rows as List<ScheduleItemTimeSlotStage>).map { row ->
        val item = row.scheduleItem
        TimedScheduleItem(
            ScheduleItem(item.id, item.activityId, item.name, item.subtitle, item.description, item.photos, item.tags, item.performerIds),
            row.timeSlot.let { TimeSlot(ZonedDateTime.parse(it.dayOfEventText), it.startDateText?.let(ZonedDateTime::parse), it.endDateText?.let(ZonedDateTime::parse)) },
            row.stage?.let { Stage(it.id, it.name) },
        )
    }

    private companion object {
        /**
         * Implements the query type by delegating SupportSQLiteQuery to a SimpleSQLiteQuery with
         * no bind arguments.
         */
        val ALL: r3.a_2 = object : r3.a_2, SupportSQLiteQuery by SimpleSQLiteQuery(
            "SELECT ScheduleItemEntity.* FROM TimeSlotEntity INNER JOIN ScheduleItemEntity ON TimeSlotEntity.scheduleItemId = ScheduleItemEntity.id",
        ) {}
    }
}
