package tracker

import A0.Analytics
import di.DIContainer
import events.AnalyticsEvent

/** Sends analytics events to the app's tracker. */
object Tracker {
    @JvmStatic
    fun track(container: DIContainer, event: AnalyticsEvent) = Analytics.track(container, event)
}
