package analytics.provider

import analytics.AnalyticsEventName
import events.EventName
import events.ParameterKey
import tracking.Tracker

/** Logs analytics events with the app's tracker; parameter keys and values as text. */
class AnalyticsProvider(private val tracker: Tracker) {
    fun logEvent(name: AnalyticsEventName, parameters: Map<*, *>) =
        tracker.track(EventName(name.name), parameters.entries.associate { (key, value) -> (key as? ParameterKey ?: ParameterKey(key.toString())) to value.toString() })
}
