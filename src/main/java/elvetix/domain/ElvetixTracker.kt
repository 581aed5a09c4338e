package elvetix.domain

import tracking.Tracker
import tracking.trackEvent

/** Takes a decoded code: reports the scan, then hands the code to the check-in ([checkIn]). */
class ElvetixTracker(private val tracker: Tracker, private val screenName: String, private val checkIn: We.l_2<Any?, Any?>) {
    fun a(result: Q7.o_2) {
        tracker.trackEvent("thuzi_fan_scan/scan", mapOf("screen_name" to screenName), saveIdentity = false)
        checkIn.b(result)
    }
}
