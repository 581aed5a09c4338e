/*
 * Holds the button_widget views, which are merged into the widget's own group rather than inflated
 * under a new root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.allevan.app.R
import com.allevan.interfacekit.ui.views.LeapButton

/** The views of layout button_widget, merged into the widget. */
class ButtonWidgetBinding(private val rootView: ViewGroup, @JvmField val button: LeapButton) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ButtonWidgetBinding {
            // With a non-null parent this call attaches the inflated views to parent, so the
            // parent is the binding's root.
            inflater.inflate(R.layout.button_widget, parent)
            // findViewById searches the whole parent, and the !! throws if no view has that id.
            return ButtonWidgetBinding(parent, parent.findViewById(R.id.button)!!)
        }
    }
}
