package app.works

import androidx.compose.foundation.lazy.LazyListState
import androidx.fragment.app.Fragment

/** The works of one type (only what app.supplier's lazy values read). */
abstract class WorkByTypeDetailsFragment : Fragment() {
    companion object {
        /** The scroll state of the screen's list, which starts at the top. */
        @JvmStatic
        fun listState(fragment: WorkByTypeDetailsFragment): LazyListState = LazyListState()
    }
}
