/*
 * A backend that takes an event name with its text-valued parameters.
 */
package tracking

import events.EventName
import events.ParameterKey

/** An analytics backend. */
interface Tracker {
    fun track(event: EventName, parameters: Map<ParameterKey, String>)
}
