package metrics

import analytics.AnalyticsModule
import events.EventName
import ub.ImageWidgetEvents

/** The event name of a tap on an image widget. */
object AnalyticsProvider {
    @JvmStatic
    fun get(companion: AnalyticsModule.Companion): EventName = ImageWidgetEvents.imageTap(EventName)
}
