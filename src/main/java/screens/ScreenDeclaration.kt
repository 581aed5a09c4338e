package screens

/** A screen as analytics names it, under the name My ID gives it. */
class ScreenDeclaration(id: String, name: String) : Screen(id, name)
