/*
 * Builds the check-in screen's views in code rather than from a layout resource. A
 * CoordinatorLayout root holds the full-size scanner frame, the scan-again button at the bottom
 * centre, and the success sheet as a bottom sheet. The fragment reaches each child through the
 * public fields to show or hide the progress, the button and the sheet, while the root itself is
 * reached only through getRoot.
 */
package elvetix

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBinding
import codescanner.CodeScannerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton

/** The check-in screen's views: the scanner and its progress, the button to scan again, and the success sheet. */
class ElvetixBinding(context: Context) : ViewBinding {
    /** The scanner, and the progress shown over it while a code is checked in. */
    class Content(@JvmField val root: FrameLayout, @JvmField val scannerView: CodeScannerView, @JvmField val progressView: ProgressBar)

    /**
     * The scanner is added before the progress, so the progress draws on top of it, centred. The
     * progress starts GONE, and onCheckInFailure sets it back to GONE after a failed check-in.
     */
    @JvmField val content = Content(FrameLayout(context), CodeScannerView(context), ProgressBar(context).apply { visibility = View.GONE }).apply {
        root.addView(scannerView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(progressView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
    /**
     * Stays hidden until onCheckInFailure makes it visible after a refused or failed check-in.
     */
    @JvmField val continueScanButton = MaterialButton(context).apply { visibility = View.GONE }
    @JvmField val successText = TextView(context)
    @JvmField val successButton = MaterialButton(context)
    /**
     * The opaque white background keeps the scanner from showing through where the sheet covers
     * it.
     */
    @JvmField val successSheet = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(android.graphics.Color.WHITE)
        addView(successText)
        addView(successButton)
    }
    private val root = CoordinatorLayout(context).apply {
        addView(content.root, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        addView(continueScanButton, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL })
        addView(successSheet, CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // BottomSheetBehavior.from in the fragment finds the behaviour through these
            // CoordinatorLayout params, so the sheet has to be added with them. Because the sheet
            // is hideable and starts in STATE_HIDDEN, it stays off screen until its state is
            // changed.
            behavior = BottomSheetBehavior<LinearLayout>().apply { isHideable = true; state = BottomSheetBehavior.STATE_HIDDEN }
        })
    }

    override fun getRoot(): View = root
}
