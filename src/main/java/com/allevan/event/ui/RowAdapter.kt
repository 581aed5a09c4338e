/*
 * Shows the rows of a simple list through a ListAdapter, whose DiffUtil callback decides which
 * rows rebind. Each holder is built in code: a vertical text column that takes the width the
 * button leaves, then the button. Binding hides the absent subtitle or action and sets both click
 * listeners.
 */
package com.allevan.event.ui

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The rows of the event's simple list screens: a title, a subtitle, and a button that saves or unsaves the row's item. */
class RowAdapter : ListAdapter<RowAdapter.Row, RowAdapter.Holder>(Diff) {
    /**
     * id gives the row's identity for the diff, and any type with equality works.
     */
    data class Row(
        val id: Any,
        val title: String,
        val subtitle: String? = null,
        val action: String? = null,
        val onClick: (() -> Unit)? = null,
        val onAction: (() -> Unit)? = null,
    ) {
        /**
         * The two callbacks are left out, so rows that differ only in their callbacks count as
         * having the same contents.
         */
        override fun equals(other: Any?) = other is Row && other.id == id && other.title == title && other.subtitle == subtitle && other.action == action

        /**
         * Hashing only id stays consistent with equals, because equal rows share an id.
         */
        override fun hashCode() = id.hashCode()
    }

    class Holder(val view: LinearLayout, val title: TextView, val subtitle: TextView, val action: Button) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val title = TextView(context)
        val subtitle = TextView(context)
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(subtitle)
        }
        val action = Button(context)
        val view = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            // RecyclerView needs its own LayoutParams type on item views. Full width lets the
            // weighted column stretch.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Zero width with weight 1 gives the texts all the space the button does not use.
            addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(action)
        }
        return Holder(view, title, subtitle, action)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val row = getItem(position)
        holder.title.text = row.title
        holder.subtitle.text = row.subtitle
        // GONE, unlike INVISIBLE, leaves no empty space where the subtitle would be.
        holder.subtitle.visibility = if (row.subtitle == null) android.view.View.GONE else android.view.View.VISIBLE
        holder.action.text = row.action
        holder.action.visibility = if (row.action == null) android.view.View.GONE else android.view.View.VISIBLE
        // Holders are reused, so both listeners are replaced on each bind to call the row bound
        // last.
        holder.action.setOnClickListener { row.onAction?.invoke() }
        holder.view.setOnClickListener { row.onClick?.invoke() }
    }

    private object Diff : DiffUtil.ItemCallback<Row>() {
        /**
         * Rows with the same id count as the same item, which may move or change.
         */
        override fun areItemsTheSame(oldItem: Row, newItem: Row) = oldItem.id == newItem.id

        /**
         * Compares with Row.equals, so only the id and the texts decide whether a row rebinds.
         */
        override fun areContentsTheSame(oldItem: Row, newItem: Row) = oldItem == newItem
    }
}
