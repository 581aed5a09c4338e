package app.ui

import android.os.SystemClock
import android.view.View

/** Calls [listener] on a click, dropping clicks that come within [intervalMs] of the last one it took. */
fun View.throttleClicks(intervalMs: Long, listener: () -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == 0L || now - last >= intervalMs) {
            last = now
            listener()
        }
    }
}
