/*
 * Stand-in for the identity SDK's event tracker (the SDK is not served on Maven Central): each SDK
 * operation is an event under a key; its outcome (code, category, details) is reported through the
 * event's ErrorCallback, and finished events go to the event sink. The static forms named
 * "...$default" are Kotlin's default-argument calls: a set bit of the mask leaves that argument at
 * its default (null or false), counting from the first argument after the tracker.
 */
package app.events

import com.evtetec.id.android.tracker.TrackerEventKey
import java.io.Serializable

enum class TrackerEventType {
    EVENT_INITIALIZED, API_SET_DELEGATE, LOG_GET_CONFIG_CACHED, LOG_GET_CONFIG_DATA, LOG_INSTALL, LOG_MIGRATE,
    EVENT_LAUNCH_EXPIRED_SESSION, API_LOGOUT, API_GET_TOKEN, API_GET_GUEST_SYNC, API_LAUNCH_LOGIN, API_LAUNCH_REGISTER,
}

/** One tracked event: its outcome as reported, and whether it has finished. */
class ErrorCallback(
    val id: String,
    val sessionId: String?,
    val type: TrackerEventType,
    val parentId: String?,
) : Serializable {
    var code: String? = null
        private set
    var category: String? = null
        private set
    var details: String? = null
        private set
    var finished = false
        internal set

    fun report(code: String?, category: String?, details: String?) {
        code?.let { this.code = it }
        category?.let { this.category = it }
        details?.let { this.details = if (this.details == null) it else "${this.details},$it" }
    }

    fun onError(code: String?, category: String?, details: String?) = report(code, category, details)

    companion object {
        private fun Int.keeps(bit: Int) = this and (1 shl bit) == 0

        @JvmStatic
        @JvmName("call\$default")
        fun callDefault(callback: ErrorCallback, code: String?, category: String?, details: String?, mask: Int) =
            callback.report(code.takeIf { mask.keeps(0) }, category.takeIf { mask.keeps(1) }, details.takeIf { mask.keeps(2) })

        @JvmStatic
        @JvmName("reportError\$default")
        fun reportErrorDefault(callback: ErrorCallback, code: String?, category: String?, details: String?, mask: Int) =
            callDefault(callback, code, category, details, mask)
    }
}

abstract class Tracker {
    /** Starts an event of [type], a child of [parentId] when given. */
    abstract fun createEventKey(parentId: String?, type: TrackerEventType, swid: String?, source: String?, details: String?): TrackerEventKey

    /** Ends the event, with its outcome when it failed. */
    abstract fun finishEvent(key: TrackerEventKey, silent: Boolean, code: String?, category: String?, details: String?, forceRefresh: Boolean)

    abstract fun getErrorCallback(key: TrackerEventKey): ErrorCallback?

    abstract fun setUiVersion(uiVersion: String?)

    fun errorCallbackFor(key: TrackerEventKey) = getErrorCallback(key)

    /** An event that starts and ends at once, e.g. the app's install. */
    fun recordEvent(parentId: String?, type: TrackerEventType, swid: String?, source: String?, destination: String?, details: String?, succeeded: Boolean) {
        val key = createEventKey(parentId, type, swid, source, details)
        finishEvent(key, false, if (succeeded) null else "FAILED", null, destination?.let { "to($it)" }, false)
    }

    fun logEvent(parentId: String?, type: TrackerEventType, eventCount: Int, extras: String?): TrackerEventKey =
        createEventKey(parentId, type, null, null, extras?.let { "$it,count($eventCount)" } ?: "count($eventCount)")

    fun startEvent(eventType: TrackerEventType, eventCount: Int, extras: String?): TrackerEventKey = logEvent(null, eventType, eventCount, extras)

    fun updateEvent(key: TrackerEventKey, silent: Boolean, code: String? = null, category: String? = null, additionalInfo: String? = null) {
        getErrorCallback(key)?.report(code, category, additionalInfo)
    }

    companion object {
        private fun Int.keeps(bit: Int) = this and (1 shl bit) == 0

        @JvmName("createEventKey\$default")
        fun createEventKeyDefault(tracker: Tracker, parentId: String?, type: TrackerEventType, swid: String?, source: String?, details: String?, mask: Int) =
            tracker.createEventKey(parentId.takeIf { mask.keeps(0) }, type, swid.takeIf { mask.keeps(2) }, source.takeIf { mask.keeps(3) }, details.takeIf { mask.keeps(4) })

        @JvmName("createChildEventKey\$default")
        fun createChildEventKeyDefault(tracker: Tracker, parentId: String?, type: TrackerEventType, swid: String?, source: String?, details: String?, mask: Int) =
            tracker.createEventKey(parentId, type, swid.takeIf { mask.keeps(2) }, source.takeIf { mask.keeps(3) }, details.takeIf { mask.keeps(4) })

        @JvmName("recordEvent\$default")
        fun recordEventDefault(tracker: Tracker, parentId: String?, type: TrackerEventType, swid: String?, source: String?, destination: String?, details: String?, succeeded: Boolean, mask: Int) =
            tracker.recordEvent(parentId.takeIf { mask.keeps(0) }, type, swid.takeIf { mask.keeps(2) }, source.takeIf { mask.keeps(3) }, destination.takeIf { mask.keeps(4) }, details.takeIf { mask.keeps(5) }, succeeded || !mask.keeps(6))

        @JvmName("finishEvent\$default")
        fun finishEventDefault(tracker: Tracker, key: TrackerEventKey, silent: Boolean, code: String?, category: String?, details: String?, forceRefresh: Boolean, mask: Int) =
            tracker.finishEvent(key, silent && mask.keeps(1), code.takeIf { mask.keeps(2) }, category.takeIf { mask.keeps(3) }, details.takeIf { mask.keeps(4) }, forceRefresh && mask.keeps(5))
    }

    /** The same calls under the other names the SDK's files give them. */
    object TrackerCompanion {
        @JvmStatic
        @JvmName("finish\$default")
        fun finishDefault(tracker: Tracker, key: TrackerEventKey, silent: Boolean, code: String?, category: String?, details: String?, forceRefresh: Boolean, mask: Int) =
            Companion.finishEventDefault(tracker, key, silent, code, category, details, forceRefresh, mask)

        /** Reports the outcome so far without ending the event. */
        @JvmStatic
        @JvmName("update\$default")
        fun updateDefault(tracker: Tracker, key: TrackerEventKey, silent: Boolean, code: String?, category: String?, details: String?, forceRefresh: Boolean, mask: Int) =
            tracker.updateEvent(key, silent, code.takeIf { mask.keeps(2) }, category.takeIf { mask.keeps(3) }, details.takeIf { mask.keeps(4) })
    }

    object DefaultImpls {
        @JvmStatic
        fun trackEvent(tracker: Tracker, parentId: String?, type: TrackerEventType, swid: String?, source: String?, destination: String?, details: String?, succeeded: Boolean, mask: Int) =
            Companion.recordEventDefault(tracker, parentId, type, swid, source, destination, details, succeeded, mask)
    }
}
