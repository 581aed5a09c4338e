/*
 * Stand-in for the camera code scanner's view (the code-scanner library, which is not served on
 * Maven Central, over the device's camera). It shows the scan frame; the camera's decoded codes
 * reach it through scan(text), and it hands them to its decode callback while it is previewing.
 */
package codescanner

import android.content.Context
import android.graphics.Color
import android.view.View

class CodeScannerView(context: Context) : View(context) {
    /** The frame's share of the view's width. */
    var frameSize = 0.75f
        @JvmName("getFrameSize") get

    var decodeCallback: Q3.b_2? = null

    var isPreviewActive = false
        private set

    init {
        setBackgroundColor(Color.DKGRAY)
    }

    fun startPreview() {
        isPreviewActive = true
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    /** A code the camera decoded: handed on, once, while previewing, after which the preview stops. */
    fun scan(text: String) {
        if (!isPreviewActive) return
        isPreviewActive = false
        decodeCallback?.a(Q7.o_2(text))
    }
}
