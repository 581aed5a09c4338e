package clicks

import android.view.View
import app.ui.throttleClicks

/** app.ui.throttleClicks under the names some screens give it. */
fun View.setOnDebouncedClickListener(intervalMs: Long, listener: () -> Unit) = throttleClicks(intervalMs, listener)

fun View.setThrottledOnClickListener(intervalMs: Long, listener: () -> Unit) = throttleClicks(intervalMs, listener)
