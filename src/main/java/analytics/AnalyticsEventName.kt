package analytics

/** The name of an analytics event. */
data class AnalyticsEventName(val name: String) {
    companion object
}
