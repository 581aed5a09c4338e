/*
 * Imports an event by decoding a schedule file and a performers file with the given Json. It runs
 * both lists through IO-dispatched parse steps, then replaces the database's activity rows in one
 * transaction. Any failure, whether reading, decoding, parsing or writing, is caught and handed to
 * the listener instead of being thrown.
 */
package app.injection

import com.allevan.event.dao.EventDatabase
import com.allevan.event.performers.Performer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import recipe.EventRecipe
import scheduleitems.ScheduleItem
import settings.AppSettings

/** Imports the event's files into the event database, replacing what it held. */
class RoomEventDataProcessor(private val settings: AppSettings, private val json: Json) : EventFileStore {
    /**
     * Null until importFiles reaches the database step; after that it holds the database of the
     * latest import, set before the parse steps start.
     */
    @JvmField
    var updateDatabase: EventDatabase? = null

    /** The schedule file: the schedule's items and the event's activities. */
    @Serializable
    data class Schedule(val scheduleItems: List<ScheduleItem> = emptyList(), val activities: List<Activity> = emptyList())

    /**
     * id and name have no defaults, so an activity missing either fails decoding, and the import
     * reports that error; the other fields fall back to null or empty.
     */
    @Serializable
    data class Activity(
        val id: Long,
        val name: String,
        val subtitle: String? = null,
        val description: String? = null,
        val photos: List<String> = emptyList(),
        val tags: List<String> = emptyList(),
        val activityOrder: Int? = null,
    )

    /**
     * file is the schedule JSON and file2 a JSON list of performers.
     */
    override fun importFiles(file: File, file2: File, listener: EventRecipe.Listener): Any {
        /**
         * exceptionOrNull gives null on success, so the listener is called once either way, with
         * the error or with null.
         */
        val error = runCatching {
            val schedule = json.decodeFromString(Schedule.serializer(), file.readText())
            val performers = json.decodeFromString(ListSerializer(Performer.serializer()), file2.readText())
            val database = settings.database
            updateDatabase = database
            // runBlocking holds the calling thread until both parse steps finish, schedule items
            // first.
            runBlocking {
                parseScheduleItems(schedule.scheduleItems)
                parsePerformers(performers)
            }
            // The delete and the inserts share one transaction, so a failing insert rolls the
            // delete back and the old activities stay.
            database.runInTransaction {
                // A null where clause deletes every row of the table.
                database.openHelper.writableDatabase.delete("ContentActivityEntity", null, null)
                database.contentActivityDao().insertAll(ArrayList(schedule.activities.map {
                    app.content.activity.ContentActivityEntity(it.id, it.activityOrder, it.name, it.subtitle, it.description, it.photos, it.tags)
                }))
            }
        }.exceptionOrNull()
        listener.onImported(error)
        return Unit
    }

    /**
     * The whole file is read into memory and passed to the reader as one string.
     */
    override fun readFile(file: File, reader: EventRecipe.Reader): Any {
        reader.read(file.readText())
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun parseScheduleItems(items: List<ScheduleItem>) =
        withContext(Dispatchers.IO, ParseScheduleItemsContinuation(this, items, null) as suspend CoroutineScope.() -> Any?)

    @Suppress("UNCHECKED_CAST")
    private suspend fun parsePerformers(performers: List<Performer>) =
        withContext(Dispatchers.IO, ParsePerformersContinuation(this, performers, null) as suspend CoroutineScope.() -> Any?)
}
