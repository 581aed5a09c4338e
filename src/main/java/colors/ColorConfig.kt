/*
 * Holds the timeline's label, title and subtitle colour groups, each keyed by a colour name, and
 * one shared instance in current.
 */
package colors

import com.allevan.interfacekit.color.ColorGroup

/** The colour groups of the app's components. */
class ColorConfig {
    class Timeline {
        @JvmField val label = ColorGroup("timeline_label")
        @JvmField val title = ColorGroup("timeline_title")
        @JvmField val subtitle = ColorGroup("timeline_subtitle")
    }

    @JvmField val timeline = Timeline()

    companion object {
        @JvmField val current = ColorConfig()
    }
}
