package app.ui.widgets

import android.content.res.Resources

/** These display-independent pixels in the screen's pixels. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
