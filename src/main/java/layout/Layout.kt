package layout

import androidx.fragment.app.Fragment
import layoutdata.LayoutData
import layouts.RoutingFragment

/**
 * A feature's screen, built from its layout data: a RoutingFragment, which keeps the data in its
 * arguments, that may build another fragment to show it.
 */
abstract class Layout(data: LayoutData?) : RoutingFragment(data) {
    /** The fragment that shows this layout: the layout itself, unless it builds another. */
    open fun createFragment(): Fragment = this

    companion object {
        const val LAYOUT_DATA = RoutingFragment.LAYOUT_DATA
    }
}
