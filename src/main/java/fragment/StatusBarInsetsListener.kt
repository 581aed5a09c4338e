package fragment

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import host.FragmentHost
import screen.BaseActivity

/**
 * Made by a screen once its view is styled (BaseFragment): the host activity's strip below the
 * screens takes the colour of the screen's view, unless the screen is in a bottom sheet, which
 * leaves the strip's colour as it is. On the insets of the host's root, the screen's view is padded
 * by the status bar's height and the host's strip follows them.
 */
class StatusBarInsetsListener(
    private val activity: BaseActivity,
    private val fragment: Fragment,
    private val root: View?,
) : OnApplyWindowInsetsListener {
    init {
        val color = (fragment.view?.background as? ColorDrawable)?.color
        if (color != null) (activity as? FragmentHost)?.hostViewModel?.value?.setBottomInsets(color, fragment.parentFragment !is BottomSheetContainerFragment)
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        fragment.view?.let { it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom) }
        (activity as? FragmentHost)?.applyHostInsets(insets)
        return insets
    }
}
