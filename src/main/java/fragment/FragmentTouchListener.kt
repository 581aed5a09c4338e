package fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Keeps touches on a screen from reaching the screens below it. */
class FragmentTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = true
}
