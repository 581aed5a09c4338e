package tracking

import events.AnalyticsEvent

/** Sends the app's analytics events to its tracker. */
class AnalyticsTracker(private val tracker: Tracker) {
    fun track(event: AnalyticsEvent) = event.registerWith(tracker)
}
