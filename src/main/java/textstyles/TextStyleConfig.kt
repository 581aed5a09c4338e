package textstyles

import com.allevan.interfacekit.textstyle.subsystem.TextStyleGroup

/** The text style groups of the app's components. */
class TextStyleConfig {
    class Timeline {
        @JvmField val label = TextStyleGroup()
        @JvmField val title = TextStyleGroup()
    }

    @JvmField val timeline = Timeline()

    companion object {
        @JvmField val current = TextStyleConfig()
    }
}
