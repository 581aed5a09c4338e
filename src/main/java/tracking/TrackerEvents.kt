package tracking

import events.EventName
import events.ParameterKey

/** Tracks the event [name] with [props] as its parameters (values as text); saveIdentity asks to keep the user's identity with it. */
fun Tracker.trackEvent(name: String, props: Map<String, Any?>, saveIdentity: Boolean = true) =
    track(EventName(name), props.entries.associate { ParameterKey(it.key) to it.value.toString() })
