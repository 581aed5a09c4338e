package ui

import android.os.SystemClock
import android.view.View

object ClickUtils {
    /** Taps on [view] run [onClick], but not again within [intervalMillis] of the last one that did. */
    @JvmStatic
    fun setThrottledClickListener(view: View, intervalMillis: Long, onClick: We.l_2<View, *>) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (last == 0L || now - last >= intervalMillis) {
                last = now
                onClick.b(it)
            }
        }
    }
}
