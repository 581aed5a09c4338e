package badges

/** Keeps which badges the user has seen. */
interface BadgeStore
