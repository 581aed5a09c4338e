package events

import ub.ImageWidgetEvents

/** The event name of a tap on an image widget. */
object AnalyticsFactory {
    @JvmStatic
    fun create(companion: AnalyticsEvent.Companion): EventName = ImageWidgetEvents.imageTap(EventName)
}
