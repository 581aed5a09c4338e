/*
 * Holds a root view and its image view, both fixed at construction.
 */
package bindings

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding

/** The views of layout full_width_image_widget. */
class FullWidthImageBinding(@JvmField val root: View, @JvmField val fullWidthImageView: AppCompatImageView) : ViewBinding {
    /**
     * ViewBinding's root is the field.
     */
    override fun getRoot(): View = root
}
