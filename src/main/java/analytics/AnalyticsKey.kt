package analytics

/** The key of a value the app keeps for its analytics. */
data class AnalyticsKey(val name: String)
