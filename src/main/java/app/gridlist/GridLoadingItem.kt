/*
 * Draws a custom list item in a grid cell at a size given as an Int pair in dp. Outside inspection
 * mode, the item's component gets a modifier built from that size and a GridItemMeasure with 16.
 */
package app.gridlist

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import qb.InspectionPlaceholder
import listitems.ListItem

@Composable
internal fun LazyGridItemScope.GridLoadingItem(
    size: Pair<Int, Int>,
    item: ListItem.Custom,
) {
    // Previews cannot render the item's own content, so a placeholder of the same size is shown.
    if (LocalInspectionMode.current) {
        InspectionPlaceholder(size.first, size.second)
    } else {
        item.component.content(
            c_2.e(
                androidx.compose.ui.layout.a_2.a(GridItemMeasure(16)),
                size.first.dp,
                size.second.dp,
                5
            )
        )
    }
}
