package icons

import android.content.Context
import android.content.res.Configuration
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Loads the icons that content names: a drawable of the app by its name, or the placeholder image
 * when the app has none by that name.
 */
class ItemIconLoader(private val context: Context) {
    /**
     * [invertOnDarkMode] inverts the icon's colours in the dark theme; [applyTabBarColor] leaves its
     * colour to the tab bar, which tints it; [iconSize] is its size in pixels, or its own size.
     */
    fun load(icon: String, invertOnDarkMode: Boolean, applyTabBarColor: Boolean, iconSize: Int?): Flow<Drawable?> {
        val id = context.resources.getIdentifier(icon, "drawable", context.packageName)
            .takeIf { it != 0 } ?: com.allevan.app.R.drawable.placeholder_image
        val drawable = ContextCompat.getDrawable(context, id)?.mutate()
        if (drawable != null) {
            val dark = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            if (invertOnDarkMode && dark && !applyTabBarColor) drawable.colorFilter = ColorMatrixColorFilter(INVERT)
            if (iconSize != null) drawable.setBounds(0, 0, iconSize, iconSize)
        }
        return flowOf(drawable)
    }

    private companion object {
        val INVERT = floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f)
    }
}
