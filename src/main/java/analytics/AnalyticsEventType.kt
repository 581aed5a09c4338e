package analytics

/** The type of an analytics event, which is the name it is sent under. */
data class AnalyticsEventType(val name: String) {
    companion object
}
