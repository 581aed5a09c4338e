package systembars

import android.os.Build
import android.view.Window
import androidx.fragment.app.Fragment

object SystemBarColors {
    /** From Android 15 on, apps draw behind the status bar and its colour is not theirs to set. */
    fun shouldSetColor(fragment: Fragment): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM

    @Suppress("DEPRECATION")
    fun setColor(window: Window?, color: Int) {
        window?.statusBarColor = color
    }
}
