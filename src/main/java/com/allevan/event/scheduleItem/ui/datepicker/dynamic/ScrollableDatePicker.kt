/*
 * A RecyclerView that uses its layout manager as a LinearLayoutManager, pads both sides and lets
 * items draw into that padding. It overrides scrollToPosition so the call reaches RecyclerView's only when
 * the target sits at or beyond a visible edge, shifted one step outward.
 */
package com.allevan.event.scheduleItem.ui.datepicker.dynamic

import androidx.core.math.MathUtils

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.widgets.SpacingDecoration

class ScrollableDatePicker(context: Context, attrs: AttributeSet?): RecyclerView(context, attrs, 0) {
    val linearManager: LinearLayoutManager
    var spacingDecoration: SpacingDecoration? = null

    init {
        // This throws if the layout manager set by this point isn't a LinearLayoutManager.
        linearManager = layoutManager as LinearLayoutManager
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
            linearManager.reverseLayout = true
        // With no animator, cell changes are redrawn at once.
        itemAnimator = null
        resources.getDimension(R.dimen.grid_2).toInt().apply { setPadding(this, 0, this, 0) }
        clipToPadding = false
    }

    // Only scrolls when the target sits at or past a visible edge, and then one item further so a neighbour stays in view.
    override fun scrollToPosition(i: Int) {
        val visibleLeft = i <= linearManager.findFirstVisibleItemPosition()
        val visibleRight = i >= linearManager.findLastVisibleItemPosition()

        if (visibleLeft || visibleRight) {
            val index = when {
                // For i = 5 this gives 4, and for i = 0 it stays 0.
                visibleLeft -> MathUtils.clamp(i - 1, 0, i)
                else -> MathUtils.clamp(i + 1, 0, adapter?.let { it.itemCount - 1 } ?: i)
            }
            super.scrollToPosition(index)
        }
    }
}
