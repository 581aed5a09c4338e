/*
 * Expands a bottom sheet dialog fully as soon as it is shown.
 */
package fragment

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Opens a bottom sheet fully when it shows. */
class DialogShowListener : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface) {
        // The cast throws if this listener is set on a dialog other than a BottomSheetDialog.
        val behavior = (dialog as BottomSheetDialog).behavior
        // With skipCollapsed, a downward drag hides the sheet instead of stopping at its collapsed
        // height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
