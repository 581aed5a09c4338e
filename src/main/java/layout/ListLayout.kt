package layout

/** A list screen, as the list view model names it. */
typealias ListLayout = fragments.FanscanFragment
