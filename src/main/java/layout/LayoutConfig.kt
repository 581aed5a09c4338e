package layout

import com.allevan.interfacekit.filtering.FilteringInfo

/** A screen's layout as far as its filtering goes: the filter tabs it shows. */
class LayoutConfig(val filteringInfo: FilteringInfo)
