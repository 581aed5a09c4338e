package eventpayload

import events.ParameterKey

/** The parameters of a widget's analytics events. */
object EventParameters {
    /**
     * The widget type, the item's id and name and the screen the widget is on; absent values are
     * left out.
     */
    @JvmStatic
    fun build(widget: String, itemId: String?, screenName: String?, itemName: String?): LinkedHashMap<ParameterKey, String> {
        val parameters = linkedMapOf(ParameterKey("widget") to widget)
        itemId?.let { parameters[ParameterKey("item_id")] = it }
        itemName?.let { parameters[ParameterKey("item_name")] = it }
        screenName?.let { parameters[ParameterKey("screen_name")] = it }
        return parameters
    }
}
