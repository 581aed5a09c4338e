/*
 * Shows list items in a grid with a fixed number of columns and keeps the grid at the top when its
 * items change while the user was already at the top. The same grid state is passed to the scroll
 * helper and to the grid, so both read the real scroll position. Cells are built by
 * GridItemsBuilderLambda from the items, the grid mode and the two callbacks.
 */
package app.gridlist

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.allevan.interfacekit.list.initializer.ListMode
import listitems.ListItem

@Suppress("LongParameterList")
@Composable
fun GridContent(
    grid: ListMode.Grid,
    listItems: List<ListItem>,
    modifier: LazyGridState = rememberLazyGridState(),
    emptyItem: (Any) -> Unit = { },
    ignoreItem: (ListItem.Entry) -> Unit = { },
) {
    modifier.setupScrollToTopWhenInsertAtTop(
        scrollList = listItems
    )

    // The column count comes from the grid mode; the padding is remembered so it is not rebuilt on
    // every recomposition.
    LazyVerticalGrid(
        columns = GridCells.Fixed(grid.columns),
        modifier = Modifier.fillMaxSize(),
        state = modifier,
        contentPadding = remember { PaddingValues(horizontal = 16.dp, vertical = 0.dp) },
        horizontalArrangement = E.a_2.h_2(8.dp, E.b_2.y),
        content = GridItemsBuilderLambda(
            items = listItems,
            mode = grid,
            emptyItem = emptyItem,
            ignoreItem = ignoreItem,
        ),
    )
}

@SuppressLint("ComposableNaming")
@Composable
fun LazyGridState.setupScrollToTopWhenInsertAtTop(
    scrollList: Collection<*>,
) {
    // While the list grows and re-orders, it will keep the current scroll value.
    // This is a problem if the associated entries updated above the current scroll
    // position.
    // Therefore, when its collection updates, the list scrolls back to the top if it
    // was at the top before and no longer is.

    val needsScrollToTop: MutableState<Boolean> = rememberSaveable { mutableStateOf(false) }

    // True while there is nothing to scroll back to, meaning the grid is at the top; it is read
    // again on every recomposition.
    var lastIsScrolled = !canScrollBackward

    LaunchedEffect(scrollList) {
        // Each emission first stores the previous at-top value, then the new one. For example, if
        // the grid was at the top and items are inserted above, the value becomes false, so
        // needsScrollToTop becomes true.
        snapshotFlow { !canScrollBackward }.collect { flagValue ->
            needsScrollToTop.value = lastIsScrolled
            lastIsScrolled = flagValue
        }
    }

    LaunchedEffect(scrollList) {
        // This scrolls only when the grid is now off the top but was at the top before; a user who
        // had scrolled down keeps their place.
        if (!lastIsScrolled && needsScrollToTop.value == true) {
            scrollToItem(0)
        }
    }
}
