/*
 * Declares one suspending query for the event's activity entities.
 */
package features

import app.content.activity.ContentActivityEntity

/** The event's activities. */
interface EventFeatures {
    suspend fun activities(): List<ContentActivityEntity>
}
