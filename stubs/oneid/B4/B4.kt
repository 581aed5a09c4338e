/*
 * Stand-in: the identity SDK's Tracker.Companion (j.a_2: b being createEventKey$default, a
 * finishEvent$default, on the tracker view of c_2) and TrackerEventType (b_2) under their
 * obfuscated names (the SDK is not served on Maven Central).
 */
package B4

import app.events.Tracker
import app.events.TrackerEventType
import com.evtetec.id.android.c_2
import com.evtetec.id.android.tracker.TrackerEventKey

object j {
    object a_2 {
        fun b(tracker: c_2.K, parentId: String?, type: TrackerEventType, swid: String?, source: String?, details: String?, mask: Int): TrackerEventKey =
            Tracker.createEventKeyDefault(tracker.tracker, parentId, type, swid, source, details, mask)

        fun a(tracker: c_2.K, key: TrackerEventKey, silent: Boolean, code: String?, category: String?, details: String?, forceRefresh: Boolean, mask: Int) =
            Tracker.finishEventDefault(tracker.tracker, key, silent, code, category, details, forceRefresh, mask)
    }
}

object b_2 {
    val API_LOGOUT = TrackerEventType.API_LOGOUT
    val API_GET_TOKEN = TrackerEventType.API_GET_TOKEN
    val API_GET_GUEST_SYNC = TrackerEventType.API_GET_GUEST_SYNC
    val API_LAUNCH_LOGIN = TrackerEventType.API_LAUNCH_LOGIN
}
