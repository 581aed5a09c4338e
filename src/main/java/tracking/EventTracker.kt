package tracking

import events.AnalyticsEvent

/** Sends analytics events to the app's tracker. */
open class EventTracker(private val tracker: Tracker) {
    fun track(event: AnalyticsEvent) = event.registerWith(tracker)
}
