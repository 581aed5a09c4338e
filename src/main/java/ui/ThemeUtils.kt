/*
 * Tells Java callers whether the app is in dark mode.
 */
package ui

import common.Theme

object ThemeUtils {
    @JvmStatic
    fun isNightMode(): Boolean = Theme.isDarkMode()
}
