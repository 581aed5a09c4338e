package tracking

import analytics.AnalyticsEventType
import eventpayload.TrackedEvent
import events.EventName
import events.ParameterKey

/** An analytics event of a given type. */
class TrackingEvent(type: AnalyticsEventType, parameters: Map<ParameterKey, String>) : TrackedEvent(EventName(type.name), parameters)
