/*
 * Turns layout passes into keyboard events: each pass reads whether the IME is visible in the
 * decor view's root insets and compares that with the GlobalLayoutHelper's last seen state.
 */
package globallayout

import android.view.ViewTreeObserver
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/** Tells the listener when the window's keyboard comes up or goes away. */
class GlobalLayoutObserver(
    private val window: Window,
    private val helper: GlobalLayoutHelper,
    private val listener: GlobalLayoutHelper.Listener,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val shown = ViewCompat.getRootWindowInsets(window.decorView)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
        // Layout passes fire often, so only a change reaches the listener.
        if (shown == helper.keyboardShown) return
        helper.keyboardShown = shown
        if (shown) listener.onKeyboardShown() else listener.onKeyboardHidden()
    }
}
