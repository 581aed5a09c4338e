package Hg

import androidx.activity.OnBackPressedCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import geomap.BottomSheetFragment

/**
 * A back-press lambda under its obfuscated name; kind 4, its one body here: a bottom sheet that is
 * shown is hidden, otherwise the back press goes on to the activity.
 */
class e0_2(private val fragment: BottomSheetFragment<*>, @Suppress("unused") private val kind: Int) : Function1<OnBackPressedCallback, Unit> {
    override fun invoke(callback: OnBackPressedCallback) {
        val behavior = fragment.bottomSheetBehavior
        if (behavior != null && behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            callback.isEnabled = false
            fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            callback.isEnabled = true
        }
    }
}
