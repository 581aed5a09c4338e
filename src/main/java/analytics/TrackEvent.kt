package analytics

import A0.Analytics
import di.DIContainer
import events.AnalyticsEvent

/** Sends [event] to the app's tracker. */
fun DIContainer.trackEvent(event: AnalyticsEvent) = Analytics.track(this, event)
