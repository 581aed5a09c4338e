package ui

import android.os.Build
import android.view.View

object ShadowUtils {
    /** The colour of the view's elevation shadow (Android 9 and later draw it). */
    @JvmStatic
    fun setShadowColor(view: View, color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.outlineAmbientShadowColor = color
            view.outlineSpotShadowColor = color
        }
    }
}
