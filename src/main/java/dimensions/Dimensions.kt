package dimensions

import android.content.res.Resources

/** Pixels of the screen as density-independent pixels. */
fun Int.pxToDp(): Float = this / Resources.getSystem().displayMetrics.density
