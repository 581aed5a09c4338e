package analytics

import events.AnalyticsEvent
import events.EventName
import events.ParameterKey
import tracking.Tracker

/** A place added to the user's favourites from [source]. */
class FavoriteAddedEvent(private val name: String, private val id: String, private val source: String) : AnalyticsEvent {
    override fun registerWith(tracker: Tracker) = tracker.track(EventName("favorite_added"), parameters(name, id, source))
}

/** A place taken out of the user's favourites from [source]. */
class FavoriteRemovedEvent(private val name: String, private val id: String, private val source: String) : AnalyticsEvent {
    override fun registerWith(tracker: Tracker) = tracker.track(EventName("favorite_removed"), parameters(name, id, source))
}

private fun parameters(name: String, id: String, source: String) =
    mapOf(ParameterKey("item_name") to name, ParameterKey("item_id") to id, ParameterKey("source") to source)
