package toolbar

/** How a screen's toolbar looks; apply styles it. */
interface ToolbarAppearance {
    fun apply()
}
