/*
 * Converts the Int size pair to dp and passes it, with the entry and both callbacks unchanged, to
 * GridItem for drawing.
 */
package app.gridlist

import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import listitems.ListItem

@Composable
internal fun LazyGridItemScope.GridItemContent(
    size: Pair<Int, Int>,
    item: ListItem.Entry,
    emptyItem: (Any) -> Unit,
    ignoreItem: (ListItem.Entry) -> Unit,
) {
    GridItem(
        c_2.e(Modifier, size.first.dp, size.second.dp, 5),
        item,
        emptyItem,
        ignoreItem
    )
}
