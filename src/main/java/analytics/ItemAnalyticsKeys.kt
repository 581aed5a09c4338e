package analytics

import events.ParameterKey

/** The parameter keys of an item's analytics events: its id and its name. */
object ItemAnalyticsKeys {
    @JvmStatic
    fun itemId(keys: AnalyticsKey.Companion) = ParameterKey("item_id")

    @JvmStatic
    fun itemName(keys: AnalyticsKey.Companion) = ParameterKey("item_name")
}
