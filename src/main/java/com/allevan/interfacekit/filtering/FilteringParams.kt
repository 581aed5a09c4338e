package com.allevan.interfacekit.filtering

/** How a list's filtering starts: its mode, and the content's filtering info under "filteringInfo". */
class FilteringParams(@JvmField val mode: FilteringHandler.Mode, @JvmField val values: Map<*, *>) {
    fun tabs(): List<FilteringInfo.Tab> = (values["filteringInfo"] as? FilteringInfo)?.tabs.orEmpty()
}
