/*
 * Stores and reads the event's performers in the PerformerEntity table. replaceAll swaps the whole
 * table in one transaction; the observe methods wrap a query in a Room flow that re-runs it
 * whenever that table is invalidated. Photos and tags go in as JSON text through
 * AppUtils.toJsonList and come out through fromJsonList.
 */
package com.allevan.event.dao

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.room.CoroutinesRoom
import app.utils.AppUtils
import com.allevan.event.performers.Performer
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** The event's performers in the event database. */
class PerformerDao(private val database: EventDatabase) {
    fun replaceAll(performers: List<Performer>) {
        // The delete and the inserts commit together, so a failing insert leaves the previous
        // performers in place.
        database.runInTransaction {
            val db = database.openHelper.writableDatabase
            db.delete(TABLE, null, null)
            for (performer in performers) {
                // With CONFLICT_ABORT, two performers with the same itemId make the insert throw,
                // rolling back the whole replacement.
                db.insert(TABLE, SQLiteDatabase.CONFLICT_ABORT, ContentValues().apply {
                    put("id", performer.itemId)
                    put("name", performer.name)
                    put("subtitle", performer.subtitle)
                    put("description", performer.description)
                    // Lists are stored as JSON text, which performer() decodes again.
                    put("photos", AppUtils.toJsonList(performer.photos))
                    put("tags", AppUtils.toJsonList(performer.tags))
                })
            }
        }
    }

    /** Every performer, again each time the table changes. */
    fun observeAll(): Flow<List<Performer>> = observe { query("SELECT * FROM $TABLE ORDER BY name") }

    /** The performer with [id], or null; again each time the table changes. */
    fun observeById(id: String): Flow<Performer?> = observe { query("SELECT * FROM $TABLE WHERE id = ?", id).firstOrNull() }

    /**
     * The read is not wrapped in a transaction, and only changes to PerformerEntity trigger it.
     */
    private fun <T> observe(read: () -> T): Flow<T> =
        CoroutinesRoom.createFlow(database, false, arrayOf(TABLE), Callable { read() })

    /**
     * generateSequence stops at the first null, that is once moveToNext has no row left; use
     * closes the cursor even if mapping throws.
     */
    private fun query(sql: String, vararg args: Any?): List<Performer> =
        database.query(sql, args).use { cursor -> generateSequence { if (cursor.moveToNext()) cursor.performer() else null }.toList() }

    /**
     * Columns are found by name; a missing column throws instead of yielding a blank field.
     */
    private fun Cursor.performer() = Performer(
        getString(getColumnIndexOrThrow("id")),
        getString(getColumnIndexOrThrow("name")),
        getString(getColumnIndexOrThrow("subtitle")),
        getString(getColumnIndexOrThrow("description")),
        AppUtils.fromJsonList(getString(getColumnIndexOrThrow("photos"))) as List<String>,
        AppUtils.fromJsonList(getString(getColumnIndexOrThrow("tags"))) as List<String>,
    )

    private companion object {
        const val TABLE = "PerformerEntity"
    }
}
