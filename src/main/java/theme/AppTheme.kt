/*
 * Holds the app theme's colours, with the background set to white as an ARGB colour int.
 */
package theme

import android.graphics.Color

/** The app theme's colours. */
object AppTheme {
    class ThemeColor(private val argb: Int) {
        fun colorInt(): Int = argb
    }

    class Colors(val background: ThemeColor)

    val colors = Colors(ThemeColor(Color.WHITE))
}
