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
}
