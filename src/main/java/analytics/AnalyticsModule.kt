package analytics

/** The analytics of the app's widgets; metrics.AnalyticsProvider names their tap event. */
class AnalyticsModule {
    companion object
}
