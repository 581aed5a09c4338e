/*
 * Creates centred TextView cells for the date picker.
 */
package dateadapter

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import com.allevan.event.scheduleItem.ui.datepicker.dynamic.R

/** Makes the picker's date cells. */
class DateItemFactory {
    fun create(context: Context): TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        // Each cell gets a fixed pixel width taken from a dimension resource.
        width = context.resources.getDimensionPixelSize(R.dimen.dynamic_datepicker_width)
    }
}
