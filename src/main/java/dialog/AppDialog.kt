package dialog

import android.app.Dialog
import android.content.Context

/** A dialog of the app's screens. */
open class AppDialog(context: Context) : Dialog(context)
