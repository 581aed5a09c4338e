package listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An item of a list screen (only what the grid shows): an entry, or a component of its own. */
sealed class ListItem {
    /**
     * An entry: its id, localized text and subtitle, image, whether it is a favourite, the icon and
     * text of its favourite toggle, its colour and the action the toggle dispatches.
     */
    data class Entry(
        val id: Any,
        val text: String,
        val subtitle: String?,
        val image: String?,
        val isFavorite: Boolean,
        val iconImage: String?,
        val iconText: String?,
        val color: String?,
        val toggle: Any?,
    ) : ListItem()

    /** An item that draws itself, such as a loading indicator. */
    data class Custom(val component: Component) : ListItem()

    interface Component {
        @Composable
        fun content(modifier: Modifier)
    }
}
