package events

import uc.WidgetAnalytics

/** The parameters of an image widget's analytics events. */
object AnalyticsEventFactory {
    /** The widget type, its analytics name, the image it shows and the content's extra values. */
    @JvmStatic
    fun create(widget: String, name: String?, image: String?, extra: Map<String, String>?): Map<ParameterKey, String> =
        WidgetAnalytics.parameters(widget, name, image, extra)
}
