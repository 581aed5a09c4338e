package uc

import eventpayload.TrackedEvent
import events.EventName
import events.ParameterKey

/** An analytics event under its obfuscated package's name. */
class TrackingEvent(name: EventName, parameters: Map<ParameterKey, String>) : TrackedEvent(name, parameters)
