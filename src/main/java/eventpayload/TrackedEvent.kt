package eventpayload

import events.AnalyticsEvent
import events.EventName
import events.ParameterKey
import tracking.Tracker

/** An analytics event: its name and its parameters, handed to the tracker as they are. */
open class TrackedEvent(
    @JvmField val name: EventName,
    @JvmField val parameters: Map<ParameterKey, String>,
) : AnalyticsEvent {
    override fun registerWith(tracker: Tracker) = tracker.track(name, parameters)
}
