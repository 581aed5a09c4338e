/*
 * Wraps one bare TextView as the binding for a timeline label.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** A timeline label's view: a stage's name. */
open class TimelineLabelBinding(@JvmField val root: TextView) : ViewBinding {
    /**
     * An alias of root, so label and root are one view.
     */
    @JvmField
    val label: TextView = root

    override fun getRoot(): View = root

    companion object {
        /**
         * Built in code, and parent is ignored.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) = TimelineLabelBinding(TextView(inflater.context))
    }
}
