package widget

import android.content.Context
import android.view.View

/** Something the content places among a screen's items, built from its parameters. */
interface Widget {
    fun createView(context: Context): View
}
