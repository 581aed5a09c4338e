package view.compat

import android.view.View

/** From Android 10 on, the platform's own transition alpha, transition visibility and frame. */
class ViewUtilsImplApi29 : ViewUtilsImpl() {
    override fun getAlpha(view: View): Float = view.transitionAlpha

    override fun setAlpha(view: View, value: Float) {
        view.transitionAlpha = value
    }

    override fun setVisibilityFlags(view: View, visibility: Int) = view.setTransitionVisibility(visibility)

    override fun setLeftTopRightBottom(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        view.setLeftTopRightBottom(left, top, right, bottom)
}
