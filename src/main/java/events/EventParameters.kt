package events

import java.util.concurrent.ConcurrentHashMap

/** The parameters that the app currently adds to each analytics event, such as the selected tab. */
class EventParameters {
    val values: MutableMap<EventParameter, String> = ConcurrentHashMap()
}
