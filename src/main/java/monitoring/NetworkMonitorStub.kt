/*
 * Reads the event's stages on the given dispatcher, first suspending until the content is ready.
 * It then maps each row of the ordered query to a Stage, and stages with the same stageOrder are
 * ordered by name.
 */
package monitoring

import com.allevan.event.stage.Stage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import screens.EventScreens
import settings.AppSettings

/** The event's stages from the event database, in their order, read on [dispatcher]. */
class NetworkMonitorStub(private val settings: AppSettings, private val dispatcher: CoroutineDispatcher) : EventScreens {
    override suspend fun stages(): List<Stage> = withContext(dispatcher) {
        settings.contentReady.await()
        // use closes the cursor even if the mapping throws; columns 0 and 1 follow the SELECT's
        // order, id then name.
        settings.database.query("SELECT id, name FROM StageEntity ORDER BY stageOrder, name", null).use { cursor ->
            generateSequence { if (cursor.moveToNext()) Stage(cursor.getLong(0), cursor.getString(1)) else null }.toList()
        }
    }
}
