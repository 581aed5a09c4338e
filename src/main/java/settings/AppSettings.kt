package settings

import com.allevan.event.dao.EventDatabase
import kotlinx.coroutines.CompletableDeferred

/** Where the event's data is kept: the event database, opened on first use, and whether the event content is in it yet. */
interface AppSettings {
    val database: EventDatabase

    /** Completed once the app's start has brought the event content into the database (or failed to). */
    val contentReady: CompletableDeferred<Unit>
}
