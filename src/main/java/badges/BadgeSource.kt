package badges

/** Where the badges of the app's tabs come from. */
interface BadgeSource
