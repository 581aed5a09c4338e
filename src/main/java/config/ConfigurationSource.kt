/*
 * Serves the event's activity list and suspends until the settings report that content is ready;
 * only then does it read the database.
 */
package config

import app.content.activity.ContentActivityEntity
import events.EventRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import settings.AppSettings

/** The event's activities from the event database, in their order, read on [dispatcher]. */
class ConfigurationSource(private val settings: AppSettings, private val dispatcher: CoroutineDispatcher) : EventRepository {
    /**
     * Activities with no activityOrder sort after the ordered ones: orders 2, null, 1 come back as
     * 1, 2, null.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun activities(): List<ContentActivityEntity> = withContext(dispatcher) {
        settings.contentReady.await()
        (settings.database.contentActivityDao().all as List<ContentActivityEntity>).sortedWith(compareBy(nullsLast()) { it.activityOrder })
    }
}
