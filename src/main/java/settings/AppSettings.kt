package settings

import com.allevan.event.dao.EventDatabase

/** Where the event's data is kept: the event database, opened on first use. */
interface AppSettings {
    val database: EventDatabase
}
