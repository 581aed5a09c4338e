package migration

import android.content.Context
import com.allevan.event.dao.EventDatabase

/** Removes the event databases of earlier versions, whose content the current one replaces. */
class EventMigration(context: Context) {
    init {
        for (name in context.databaseList()) {
            if (name.startsWith("event") && !name.startsWith(EventDatabase.NAME)) context.deleteDatabase(name)
        }
    }
}
