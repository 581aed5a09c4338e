package analytics

/** The keys of analytics parameters; their accessors (ItemAnalyticsKeys) hang on its companion. */
class AnalyticsKey private constructor() {
    companion object
}
