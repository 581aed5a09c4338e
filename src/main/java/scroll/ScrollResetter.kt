package scroll

import functions.Callback

/** Scrolls a list back to its top. */
fun interface ScrollResetter : Callback<Unit>
