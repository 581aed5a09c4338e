package tracking

import screens.Screen

/** A screen as analytics names it (screens.Screen), with its category as its id where it has one. */
class TrackedScreen(category: String?, name: String) : Screen(category ?: name, name)
