/*
 * Wraps the inflated container layout of the bottom sheet as a ViewBinding, with the FrameLayout
 * as its only view.
 */
package com.allevan.interfacekit.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.allevan.interfacekit.R

/** The views of layout bottom_sheet_dialog_fragment_container: the container the sheet's screens go in. */
class BottomSheetDialogFragmentContainerBinding(private val rootView: FrameLayout) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        /**
         * Inflates with no parent and does not attach, so the caller adds the root itself; the
         * cast fails if the layout's root is not a FrameLayout.
         */
        fun inflate(inflater: LayoutInflater) =
            BottomSheetDialogFragmentContainerBinding(inflater.inflate(R.layout.bottom_sheet_dialog_fragment_container, null, false) as FrameLayout)
    }
}
