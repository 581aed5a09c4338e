package app.color

import android.content.Context
import android.content.res.Configuration
import app.palette.ColorRepository
import com.allevan.interfacekit.color.Color
import di.DIContainer
import di.get

/**
 * A colour of the app's theme: the content's colour under the first of a colour's keys that the
 * content defines, else the colour the code gives, each for the light or the dark theme.
 */
object ColorResolver {
    /** As ARGB, for the theme of the app's configuration. */
    @JvmStatic
    fun resolve(context: he.a_2, keys: List<String>, default: Color): Int {
        val container = context as DIContainer
        return colorOf(container, keys, default).argb(isDark(container.get<Context>().resources.configuration))
    }

    /** As Compose's colour value, for the theme of the composition's configuration. */
    @JvmStatic
    fun resolve(keys: List<String>, fallback: () -> Color, composer: R.j): Long {
        val container = app.settings.CommonUtils.getApp()
        val dark = isDark(composer.x(B0.P_2.a_6))
        val color = container.get<ColorRepository>().find(keys) ?: fallback()
        return androidx.compose.ui.graphics.Color(color.argb(dark)).value.toLong()
    }

    private fun colorOf(container: DIContainer, keys: List<String>, default: Color): Color =
        container.get<ColorRepository>().find(keys) ?: default

    private fun isDark(configuration: Configuration) =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
