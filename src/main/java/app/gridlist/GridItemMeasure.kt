package app.gridlist

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp

/**
 * Lays out a cell across the grid's side padding: the content is measured [padding] dp wider on
 * each side than the cell and placed that far to the left, so it spans the whole grid.
 */
class GridItemMeasure(private val padding: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult = with(scope) {
        val extra = padding.dp.roundToPx()
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth + 2 * extra else constraints.maxWidth
        val placeable = measurable.measure(constraints.copy(minWidth = width, maxWidth = width))
        layout(constraints.constrainWidth(placeable.width), placeable.height) { placeable.place(-extra, 0) }
    }
}
