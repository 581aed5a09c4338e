package analytics

import tracking.EventTracker
import tracking.Tracker

/** The event tracker under another name. */
open class AnalyticsTracker(tracker: Tracker) : EventTracker(tracker)
