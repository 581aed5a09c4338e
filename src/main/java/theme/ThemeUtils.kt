/*
 * Reports whether the app is in dark mode, as common.Theme decides.
 */
package theme

import common.Theme

object ThemeUtils {
    fun isDarkTheme(): Boolean = Theme.isDarkMode()
}
