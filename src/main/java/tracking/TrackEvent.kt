package tracking

import eventpayload.TrackedEvent
import events.EventName
import events.ParameterKey

/** An analytics event under another name. */
class TrackEvent(name: EventName, parameters: Map<ParameterKey, String>) : TrackedEvent(name, parameters)
