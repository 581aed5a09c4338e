/*
 * Inflates location_detail and holds its header, title, scrolling content, description, tags and
 * favourite button.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.allevan.app.R

/** The views of layout location_detail. */
class LocationDetailBinding(
    private val rootView: View,
    @JvmField val header: View,
    @JvmField val title: TextView,
    @JvmField val content: ScrollView,
    @JvmField val description: TextView,
    @JvmField val tags: TextView,
    @JvmField val favoriteButton: Button,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): LocationDetailBinding {
            // attachToRoot is false, so root takes parent's layout params but the caller still has
            // to add it. A null parent leaves the root's layout_* attributes unapplied.
            val root = inflater.inflate(R.layout.location_detail, parent, false)
            // Each view is required: a missing id throws a NullPointerException, so the binding is
            // built either complete or not at all.
            return LocationDetailBinding(
                root,
                root.findViewById<View>(R.id.header)!!,
                root.findViewById<TextView>(R.id.title)!!,
                root.findViewById<ScrollView>(R.id.content)!!,
                root.findViewById<TextView>(R.id.description)!!,
                root.findViewById<TextView>(R.id.tags)!!,
                root.findViewById<Button>(R.id.favorite_button)!!,
            )
        }
    }
}
