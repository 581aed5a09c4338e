package A0

import di.DIContainer
import di.get
import events.AnalyticsEvent
import tracking.Tracker

/** Sends analytics events to the app's tracker. */
object Analytics {
    fun track(container: DIContainer, event: AnalyticsEvent) = event.registerWith(container.get<Tracker>())
}
