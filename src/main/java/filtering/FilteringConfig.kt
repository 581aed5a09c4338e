package filtering

/** How the app's filter bars look: the bar's title (a translation key). */
class FilteringConfig(@JvmField val bar: Bar) {
    class Bar(val title: String)

    companion object {
        @JvmField
        val current = FilteringConfig(Bar("filtering.bar.title"))
    }
}
