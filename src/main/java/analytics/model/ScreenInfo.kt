package analytics.model

import screens.Screen

/** A screen as its screen views report it: its [name], and its [id]. */
class ScreenInfo(name: String, id: String) : Screen(id, name)
