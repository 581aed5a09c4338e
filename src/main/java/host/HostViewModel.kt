/*
 * The host's state: how it draws the strip below its screens (MainActivity.applyWindowInsets). The
 * screen shown sets it: a screen that styles the system bars (fragment.BaseFragment) makes a
 * StatusBarInsetsListener, which gives the strip the colour of the screen's view, or leaves the
 * strip's colour as it is for a screen in a bottom sheet. Until a screen sets it, the strip is
 * black; the app's screens in the build (the tab bar and the screens of its tabs) are not
 * BaseFragments, so from the start it stays black.
 */
package host

import android.graphics.Color
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** How the host draws the strip below its screens: its colour, and whether that colour is set. */
data class HostUiState(val bottomInsetsColor: Int, val bottomInsetsVisible: Boolean)

class HostViewModel : ViewModel() {
    private val state = MutableStateFlow(HostUiState(Color.BLACK, true))
    val uiState: StateFlow<HostUiState> = state

    fun setBottomInsets(color: Int, visible: Boolean) {
        state.value = HostUiState(color, visible)
    }
}
