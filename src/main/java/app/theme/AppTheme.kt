/*
 * Holds one shared theme, current, whose schedule colour sets are Colors named by their keys.
 */
package app.theme

import com.allevan.interfacekit.color.ColorSet

/** The colour sets of the app's screens. */
class AppTheme(@JvmField val schedule: Schedule) {
    class Schedule(@JvmField val itemColors: ColorSet, @JvmField val highlightColors: ColorSet)

    /**
     * Each set here is only a key over ColorSet(null).
     */
    private class Colors(override val key: String) : ColorSet(null)

    companion object {
        @JvmField
        val current = AppTheme(Schedule(itemColors = Colors("schedule.item"), highlightColors = Colors("schedule.highlight")))
    }
}
