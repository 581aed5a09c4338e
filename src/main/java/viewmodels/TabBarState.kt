package viewmodels

import com.allevan.interfacekit.tabBar.TabBarData
import com.allevan.interfacekit.tabBar.TabBarLayoutData

/** The tabs shown, and the position among them of the layout's default tab (the first when it is hidden). */
data class TabBarState(val items: List<TabBarData.Item>, val defaultIndex: Int) {
    companion object {
        fun of(data: TabBarLayoutData, items: List<TabBarData.Item>): TabBarState {
            val default = data.items.getOrNull(data.defaultIndex)
            return TabBarState(items, items.indexOf(default).coerceAtLeast(0))
        }
    }
}
