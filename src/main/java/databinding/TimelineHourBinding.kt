/*
 * Gives a timeline label the extra name timeLabel for when it shows an hour.
 */
package databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

/** A timeline label showing an hour. */
class TimelineHourBinding(root: TextView) : TimelineLabelBinding(root) {
    /**
     * This is the same TextView as root and label, not a separate view.
     */
    @JvmField
    val timeLabel: TextView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = TimelineHourBinding(TextView(inflater.context))
    }
}
