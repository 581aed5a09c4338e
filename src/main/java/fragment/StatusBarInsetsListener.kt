package fragment

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import host.FragmentHost
import screen.BaseActivity

/**
 * Keeps a screen's content below the status bar: the screen's view is padded by the status bar's
 * height. The host activity still gets the insets for its own strip below the screens.
 */
class StatusBarInsetsListener(
    private val activity: BaseActivity,
    private val fragment: Fragment,
    private val root: View?,
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        fragment.view?.let { it.setPadding(it.paddingLeft, top, it.paddingRight, it.paddingBottom) }
        (activity as? FragmentHost)?.let { host ->
            val ui = host.hostViewModel.value.uiState.value
            host.applyWindowInsets(insets, ui.bottomInsetsColor, ui.bottomInsetsVisible)
        }
        return insets
    }
}
