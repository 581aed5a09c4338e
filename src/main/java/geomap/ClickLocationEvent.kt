/*
 * Reports a tap on a map place as a click_location event that carries the place's name, its id and
 * the screen name.
 */
package geomap

import events.AnalyticsEvent
import events.EventName
import events.ParameterKey
import tracking.Tracker

/** A place tapped on the map. */
class ClickLocationEvent(private val locationName: String, private val locationId: String, private val screenName: String) : AnalyticsEvent {
    /**
     * Each call builds a new parameter map, and all three values are sent as given, even when they
     * are empty.
     */
    override fun registerWith(tracker: Tracker) = tracker.track(
        EventName("click_location"),
        mapOf(ParameterKey("location_name") to locationName, ParameterKey("location_id") to locationId, ParameterKey("screen_name") to screenName),
    )
}
