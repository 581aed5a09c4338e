package listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.allevan.interfacekit.list.viewmodel.ListAction
import listingwidgets.ListingWidget

/** A cell of a list screen's grid. */
sealed class ListItem {
    /** An item: its texts, image and colour, whether it is saved, its save button's icon, and the action of that button. */
    data class Entry(
        @JvmField val id: Any,
        @JvmField val title: String,
        @JvmField val subtitle: String?,
        @JvmField val image: String?,
        @JvmField val isFavorite: Boolean,
        @JvmField val iconImage: String?,
        @JvmField val iconText: String?,
        @JvmField val color: Int?,
        @JvmField val action: ListAction,
    ) : ListItem()

    /** A widget placed in the grid at [index]. */
    data class Widget(@JvmField val index: Int, @JvmField val widget: ListingWidget) : ListItem()

    /** An item that draws itself, such as a loading indicator. */
    data class Custom(val component: Component) : ListItem()

    interface Component {
        @Composable
        fun content(modifier: Modifier)
    }
}
