/*
 * Inflates image_widget straight into the widget's group and holds its card and image views.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import com.allevan.app.R
import com.google.android.material.card.MaterialCardView

/** The views of layout image_widget, merged into the widget. */
class ImageWidgetBinding(
    private val rootView: ViewGroup,
    @JvmField val cardView: MaterialCardView,
    @JvmField val imageView: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ImageWidgetBinding {
            // The parent is not null, so the inflated views are added to it directly.
            inflater.inflate(R.layout.image_widget, parent)
            // Both views are looked up under parent, and if either id is missing the !! throws.
            return ImageWidgetBinding(parent, parent.findViewById(R.id.cardView)!!, parent.findViewById(R.id.imageView)!!)
        }
    }
}
