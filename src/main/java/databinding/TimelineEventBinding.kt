/*
 * Builds a timeline event's views in code instead of inflating a layout: a vertical LinearLayout
 * with a title above a subtitle.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A timeline event's views: its title and its time. */
class TimelineEventBinding(@JvmField val root: LinearLayout, @JvmField val title: TextView, @JvmField val subtitle: TextView) : ViewBinding {
    override fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): TimelineEventBinding {
            // parent is ignored, and the root is returned unattached with no layout params.
            val context = inflater.context
            val title = TextView(context)
            val subtitle = TextView(context)
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                // Converts 4dp to pixels, truncating the result, so density 2.625 gives 10.5,
                // which becomes 10 px of padding on each side.
                val padding = (4 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding, padding, padding)
                // Add order fixes the layout top to bottom: title first, subtitle below.
                addView(title)
                addView(subtitle)
            }
            return TimelineEventBinding(root, title, subtitle)
        }
    }
}
