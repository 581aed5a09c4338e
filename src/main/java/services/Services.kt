package services

import di.DIContainer
import di.get
import events.AnalyticsEvent
import tracking.AnalyticsTracker

/** The app's services as Java calls them from the container. */
object Services {
    @JvmStatic
    fun track(container: DIContainer, event: AnalyticsEvent) = container.get<AnalyticsTracker>().track(event)
}
