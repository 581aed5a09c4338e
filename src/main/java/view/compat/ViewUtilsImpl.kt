package view.compat

import android.view.View

/** ViewUtilsApi19 with the frame of a view set through its public setters. */
open class ViewUtilsImpl : ViewUtilsApi19() {
    open fun setLeftTopRightBottom(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        view.left = left
        view.top = top
        view.right = right
        view.bottom = bottom
    }
}
