package paths

/**
 * A path in the content, as app.ui.dispatch.ConstantSupplier's case 1 makes one (the check-in
 * success page). The screen that reads it is not in the repository: the class holds only the path.
 */
class ContentPath(@JvmField val path: String)
