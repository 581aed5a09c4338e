package g9

import screens.Screen

/** A screen as analytics names it, under the name the web view screen uses. */
class ScreenDescriptor(id: String, name: String) : Screen(id, name)
