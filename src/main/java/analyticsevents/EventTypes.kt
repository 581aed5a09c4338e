package analyticsevents

import analytics.AnalyticsEventType

/** The analytics event types of the widgets. */
object EventTypes {
    /** A tap on a button widget. */
    @JvmStatic
    fun buttonClick(companion: AnalyticsEventType.Companion): AnalyticsEventType = AnalyticsEventType("button_widget/tap")
}
