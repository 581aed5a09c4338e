package l9

import tracking.Tracker

/** The event tracker under its obfuscated package's name. */
class AnalyticsTracker(tracker: Tracker) : analytics.AnalyticsTracker(tracker)
