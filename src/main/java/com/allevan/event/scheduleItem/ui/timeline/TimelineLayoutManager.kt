/*
 * Lays out each cell in the adapter's cell table at its fixed rectangle, subtracting the scroll
 * offset only along the axes that cell scrolls on, so cells that do not scroll stay pinned to the
 * view. The offsets live in scrollX and scrollY, are clamped to the content size minus the view
 * size, and every scroll reruns the whole layout. The adapter is read when the view attaches or
 * its adapter changes. If it is not a TimelineAdapter, nothing is placed and both scroll limits
 * are zero.
 */
package com.allevan.event.scheduleItem.ui.timeline

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Places the timeline's cells at their rectangles, moved by the scroll where they move with it,
 * and scrolls both ways within the timeline's content.
 */
class TimelineLayoutManager : RecyclerView.LayoutManager() {
    /** A scroll to restore once the timeline is laid out. */
    data class Position(@JvmField val x: Int, @JvmField val y: Int)

    @JvmField
    var pendingPosition: Position? = null

    /**
     * Changed only by the scroll methods below, and always kept between zero and the content size
     * minus the view size.
     */
    var scrollX = 0
        private set
    var scrollY = 0
        private set

    private var adapter: TimelineAdapter? = null

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    /**
     * A safe cast, so any other adapter type leaves this null.
     */
    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        adapter = newAdapter as? TimelineAdapter
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        adapter = view.adapter as? TimelineAdapter
    }

    override fun canScrollHorizontally() = true

    override fun canScrollVertically() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Each pass scraps every view and adds back every cell, not just the visible ones.
        detachAndScrapAttachedViews(recycler)
        val cells = adapter?.cells ?: return
        // Bounded by both counts, so a cell table out of step with the adapter never asks for a
        // missing position. Null entries are skipped.
        for (position in 0 until minOf(state.itemCount, cells.size())) {
            val cell = cells[position] ?: continue
            val rect = cell.rect
            // With rect.left 500 and scrollX 120, a scrolling cell is drawn at 380, and a pinned
            // one stays at 500.
            val left = rect.left - if (cell.scrollsHorizontally) scrollX else 0
            val top = rect.top - if (cell.scrollsVertically) scrollY else 0
            val view: View = recycler.getViewForPosition(position)
            addView(view)
            // Exact specs make the view take the rectangle's size whatever its own layout params
            // say.
            view.measure(View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY))
            layoutDecorated(view, left, top, left + rect.width(), top + rect.height())
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // With contentWidth 2000, width 800, scrollX 1150 and dx 100, the target 1250 is clamped
        // to 1200, so 50 is returned as the distance consumed. Content narrower than the view
        // gives a limit of 0.
        val moved = (scrollX + dx).coerceIn(0, maxOf(0, (adapter?.contentWidth ?: 0) - width)) - scrollX
        scrollX += moved
        // Lays out again so the new offset takes effect.
        onLayoutChildren(recycler, state)
        return moved
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val moved = (scrollY + dy).coerceIn(0, maxOf(0, (adapter?.contentHeight ?: 0) - height)) - scrollY
        scrollY += moved
        onLayoutChildren(recycler, state)
        return moved
    }

    /** Scrolls the timeline to [x], [y]. */
    fun scrollTo(x: Int, y: Int) {
        // Clamped the same way as a drag. The new offset only shows after the layout that
        // requestLayout schedules.
        scrollX = x.coerceIn(0, maxOf(0, (adapter?.contentWidth ?: 0) - width))
        scrollY = y.coerceIn(0, maxOf(0, (adapter?.contentHeight ?: 0) - height))
        requestLayout()
    }

    /** Scrolls the timeline across to [x]. */
    fun f0(x: Int) = scrollTo(x, scrollY)
}
