package app.gridlist

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import com.allevan.interfacekit.list.initializer.ListMode
import listitems.ListItem

/**
 * The cells of the grid: an entry takes one column, with 8 dp above and below; a custom item spans
 * the row and draws itself, and so does a widget (GridWidgetItem).
 */
class GridItemsBuilderLambda(
    private val items: List<ListItem>,
    private val mode: ListMode.Grid,
    private val emptyItem: (Any) -> Unit,
    private val ignoreItem: (ListItem.Entry) -> Unit,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        items.forEach { item ->
            when (item) {
                is ListItem.Entry -> scope.item(key = item.id) { GridItemContent(8 to 8, item, emptyItem, ignoreItem) }
                is ListItem.Widget -> scope.item(span = { GridItemSpan(mode.columns) }) { GridWidgetItem(item.widget) }
                is ListItem.Custom -> scope.item(span = { GridItemSpan(mode.columns) }) { GridLoadingItem(0 to 0, item) }
            }
        }
    }
}
