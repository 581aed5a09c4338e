package clicks

import android.os.SystemClock
import android.view.View

object ClickUtils {
    /** Runs [action] on a click, unless the view's last click that ran it was less than [intervalMs] ago. */
    @JvmStatic
    fun setOnThrottledClickListener(view: View, intervalMs: Long, action: (View) -> Any?) {
        var last = Long.MIN_VALUE
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == Long.MIN_VALUE || now - last >= intervalMs) {
                last = now
                action(it)
            }
        }
    }
}
