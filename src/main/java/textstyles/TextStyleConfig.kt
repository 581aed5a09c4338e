package textstyles

import com.allevan.interfacekit.textstyle.subsystem.TextStyleGroup

/** The text style groups of the app's components: the timeline's styles are the content's "timeline.*". */
class TextStyleConfig {
    class Timeline {
        @JvmField val label = TextStyleGroup("timeline")
        @JvmField val title = TextStyleGroup("timeline")
    }

    @JvmField val timeline = Timeline()

    companion object {
        @JvmField val current = TextStyleConfig()
    }
}
