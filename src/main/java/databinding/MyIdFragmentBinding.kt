package databinding

import android.widget.LinearLayout
import android.widget.ViewSwitcher
import androidx.viewbinding.ViewBinding
import com.allevan.interfacekit.ui.views.navigationcontrols.KibaToolbar

/** The views of layout my_id_fragment: the toolbar, and the switcher between the join panel and the card. */
class MyIdFragmentBinding(
    private val rootView: LinearLayout,
    val customToolbar: KibaToolbar,
    val joinCardSet: MyIdJoinBinding,
    val cardFrontView: MyIdCardBinding,
    val switcherLoadingStates: ViewSwitcher,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
