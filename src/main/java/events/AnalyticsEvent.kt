package events

import tracking.Tracker

/** An analytics event, which hands itself to a tracker. */
interface AnalyticsEvent {
    fun registerWith(tracker: Tracker)

    companion object
}
