/*
 * Holds the activity_main views: the root, the main layout, the fragment container and the bottom
 * insets view.
 */
package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** The views of layout activity_main. */
class ActivityMainBinding(
    private val rootView: LinearLayout,
    val bottomInsets: View,
    val mainLayout: LinearLayout,
    val fragmentContainer: FragmentContainerView,
) : ViewBinding {
    /**
     * Returns the root as a LinearLayout, not a plain View.
     */
    override fun getRoot(): LinearLayout = rootView
}
