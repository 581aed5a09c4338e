package filtering

/** The filters chosen on a screen. */
class FilterSelection(@JvmField val items: List<String>)
