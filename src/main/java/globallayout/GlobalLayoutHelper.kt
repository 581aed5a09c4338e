package globallayout

import android.view.ViewTreeObserver

/** Keeps the registered layout observer and whether the keyboard was last seen shown. */
class GlobalLayoutHelper {
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var keyboardShown = false

    interface Listener {
        fun onKeyboardShown()

        fun onKeyboardHidden()
    }
}
