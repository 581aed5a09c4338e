package eventlog

import A0.Analytics
import di.DIContainer
import events.AnalyticsEvent

/** Sends analytics events to the app's tracker. */
object EventLogger {
    @JvmStatic
    fun logEvent(container: DIContainer, event: AnalyticsEvent) = Analytics.track(container, event)
}
