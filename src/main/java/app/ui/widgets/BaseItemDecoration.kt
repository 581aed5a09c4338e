/*
 * Every item gets the same spacing above and below, so neighbouring items sit 2 × spacing apart;
 * onDraw paints a divider across the list's width inside its padding, starting midway through that
 * gap.
 */
package app.ui.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces a list's items and draws a divider below each item for which shouldDrawDivider holds, the last one aside. */
abstract class BaseItemDecoration(private val infos: DecoratorInfos) : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = infos.dividerColor }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = infos.spacing
        outRect.bottom = infos.spacing
    }

    abstract fun shouldDrawDivider(recyclerView: RecyclerView, child: View): Boolean

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (infos.dividerHeight <= 0) return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            if (!shouldDrawDivider(parent, child)) continue
            // With spacing 8 the gap between items is 16 pixels (8 below one, 8 above the next); a
            // child ending at 200 gets its divider from 208 to 208 plus dividerHeight.
            val top = child.bottom + infos.spacing
            canvas.drawRect(parent.paddingLeft.toFloat(), top.toFloat(), (parent.width - parent.paddingRight).toFloat(), (top + infos.dividerHeight).toFloat(), paint)
        }
    }
}
