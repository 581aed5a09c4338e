package features

import feature.Feature

/** A feature of the event's screens, as the activities feature names it. */
abstract class FeatureProvider : Feature()
