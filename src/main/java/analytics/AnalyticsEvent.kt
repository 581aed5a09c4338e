package analytics

import analytics.provider.AnalyticsProvider

/** An analytics event that sends itself to an analytics provider. */
interface AnalyticsEvent {
    fun send(analyticsProvider: AnalyticsProvider)
}
