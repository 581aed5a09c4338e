/*
 * Stand-in for the identity SDK's tracker (the SDK is not served on Maven Central): keeps the
 * events under way by key; a finished event goes to the event sink. Its parts are set by the SDK's
 * TrackerFactory.
 */
package app.events

import android.content.SharedPreferences
import app.core.DataStore
import app.core.DescriptorOwner
import app.core.LegacyStore
import app.core.MigrationHandler
import app.core.ServiceLocator
import app.logging.Logger
import com.evtetec.id.android.SessionApi
import com.evtetec.id.android.tracker.TrackerEventKey
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class TrackerData : Tracker() {
    lateinit var events: ConcurrentHashMap<String, ErrorCallback>
    lateinit var logger: Logger
    lateinit var swid: DescriptorOwner
    lateinit var eventSink: EventSink
    lateinit var migrationHandler: MigrationHandler
    lateinit var configHandler: ServiceLocator
    lateinit var dataStore: DataStore
    lateinit var legacyStore: LegacyStore
    lateinit var sessionApi: SessionApi
    lateinit var sharedPreferences: SharedPreferences
    lateinit var sessionId: String
    lateinit var mobileInstallId: String

    @Volatile
    var uiVersion: String? = null
        private set

    override fun createEventKey(parentId: String?, type: TrackerEventType, swid: String?, source: String?, details: String?): TrackerEventKey {
        val key = TrackerEventKey(UUID.randomUUID().toString(), type.name)
        events[key.id] = ErrorCallback(key.id, sessionId, type, parentId).apply { report(null, null, details) }
        return key
    }

    override fun finishEvent(key: TrackerEventKey, silent: Boolean, code: String?, category: String?, details: String?, forceRefresh: Boolean) {
        val event = events.remove(key.id) ?: return
        event.report(code, category, details)
        event.finished = true
        logger.debug("t", "${key.actionName} finished${event.code?.let { " with $it" } ?: ""}")
        eventSink.dispatch(event)
    }

    override fun getErrorCallback(key: TrackerEventKey): ErrorCallback? = events[key.id]

    override fun setUiVersion(uiVersion: String?) {
        this.uiVersion = uiVersion
    }
}
