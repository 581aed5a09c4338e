package uc

import events.ParameterKey
import eventpayload.EventParameters

/** The parameters of a widget card's analytics events. */
object WidgetAnalytics {
    /** The widget type, its analytics name, the title it shows and the content's extra values. */
    @JvmStatic
    fun parameters(widget: String, name: String?, title: String?, extra: Map<String, String>?): LinkedHashMap<ParameterKey, String> {
        val parameters = EventParameters.build(widget, null, null, name)
        title?.let { parameters[ParameterKey("title")] = it }
        extra?.forEach { (key, value) -> parameters[ParameterKey(key)] = value }
        return parameters
    }
}
