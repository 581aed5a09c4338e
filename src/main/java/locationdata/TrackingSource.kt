package locationdata

/** Where a tracked action happened, by name. */
class TrackingSource(@JvmField val name: String)
