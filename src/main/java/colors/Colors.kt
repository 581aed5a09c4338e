package colors

import android.graphics.Color

/** A colour of the content ("#RRGGBB" or "#AARRGGBB") as Android's colour int. */
fun String.toAndroidColor(): Int = Color.parseColor(this)
