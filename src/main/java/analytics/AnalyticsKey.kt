package analytics

/**
 * The key of a value the app keeps for its analytics; the accessors of the keys it uses
 * (ItemAnalyticsKeys) hang on its companion.
 */
data class AnalyticsKey(val name: String) {
    companion object
}
