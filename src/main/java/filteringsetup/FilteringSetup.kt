package filteringsetup

import com.allevan.interfacekit.filtering.FilteringHandler

/** A screen's filter bar: the filtering it sets ([handler]), under [key], with its tabs as they are. */
class FilteringSetup(val handler: FilteringHandler, val key: String, val tabs: List<FilteringHandler.Item>)
