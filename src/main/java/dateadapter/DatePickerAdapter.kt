/*
 * Shows a list of DateItem cells and highlights the cell at selectedPosition. Taps and list
 * changes go out through two optional listeners.
 */
package dateadapter

import android.graphics.Color
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import datepicker.DateItem
import java.time.ZonedDateTime

/** The date picker's cells, the selected one highlighted. */
class DatePickerAdapter(private val factory: DateItemFactory) : ListAdapter<DateItem, DatePickerAdapter.Holder>(Diff) {
    class Holder(val view: TextView) : RecyclerView.ViewHolder(view)

    /**
     * -1 matches no position, so nothing is highlighted. The value is read only in
     * onBindViewHolder, so a cell shows a change only when it is bound again.
     */
    var selectedPosition = -1
    var dateSelectionListener: (() -> Unit)? = null
    var dateChangeListener: ((ZonedDateTime) -> Unit)? = null

    /**
     * Runs once submitList has committed the new list, which lets the selection listener re-select
     * a date after the cells change.
     */
    override fun onCurrentListChanged(previousList: MutableList<DateItem>, currentList: MutableList<DateItem>) {
        dateSelectionListener?.invoke()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(factory.create(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.view.text = item.label
        holder.view.setBackgroundColor(if (position == selectedPosition) SELECTED else Color.TRANSPARENT)
        // The click captures this item's date at bind time. If no listener is set, a tap does
        // nothing.
        holder.view.setOnClickListener { dateChangeListener?.invoke(item.date) }
    }

    private object Diff : DiffUtil.ItemCallback<DateItem>() {
        /**
         * Two items count as the same cell when their dates are equal.
         */
        override fun areItemsTheSame(oldItem: DateItem, newItem: DateItem) = oldItem.date == newItem.date

        /**
         * Uses data class equality, so a changed label on the same date rebinds the cell.
         */
        override fun areContentsTheSame(oldItem: DateItem, newItem: DateItem) = oldItem == newItem
    }

    private companion object {
        val SELECTED = Color.rgb(0xBB, 0xDE, 0xFB)
    }
}
