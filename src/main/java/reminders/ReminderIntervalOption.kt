package reminders

import android.content.Context
import android.view.View
import android.widget.RadioButton

/** One choice of the reminders screen: remind [interval] minutes before (-1: no reminder). */
class ReminderIntervalOption(context: Context, val interval: Interval, label: String) : RadioButton(context) {
    data class Interval(val value: Int)

    init {
        id = View.generateViewId()
        text = label
    }
}
