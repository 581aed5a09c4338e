package app.tabbar

/** The most tabs that the bottom navigation bar can show. */
class TabCountProvider(val tabCount: Int = MAX_TABS) {
    companion object {
        const val MAX_TABS = 5
    }
}
