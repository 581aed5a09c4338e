package app.ui.widgets

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Hands every touch on a view to [onTouch] (a widget's touch feedback) and a single tap to [onTap].
 * It takes the whole gesture, so the view sees the release that ends its feedback.
 */
class GestureTouchListener(
    context: Context,
    private val onTouch: (View, MotionEvent) -> Any?,
    private val onTap: (MotionEvent) -> Any?,
) : View.OnTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onTap(e)
            return true
        }
    })

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        onTouch.invoke(view, event)
        detector.onTouchEvent(event)
        return true
    }
}
