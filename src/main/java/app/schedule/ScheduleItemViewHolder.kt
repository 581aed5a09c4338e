package app.schedule

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.allevan.event.scheduleItem.viewmodel.ScheduleItem

/** A row of the schedule list (or its widgets, [showWidgets]); [callback] is told the id of a tapped item, [onSave] of one to save or unsave. */
class ScheduleItemViewHolder(
    val view: LinearLayout,
    private val texts: TextView,
    private val save: Button,
    @JvmField val callback: Function1<Long, Unit>,
    private val onSave: (ScheduleItem.Item) -> Unit,
    private val onNext: (ScheduleItem.Footer) -> Unit,
    private val saveTexts: Pair<String, String>,
    private val showWidgets: (ScheduleItem.Break) -> Unit,
) : RecyclerView.ViewHolder(view) {
    fun bind(row: ScheduleItem) {
        save.visibility = View.GONE
        view.setOnClickListener(null)
        view.setBackgroundColor(Color.TRANSPARENT)
        when (row) {
            is ScheduleItem.Header -> texts.text = row.content
            is ScheduleItem.Item -> {
                texts.text = listOfNotNull(row.title, row.time, row.stage).joinToString("\n")
                row.color?.let(view::setBackgroundColor)
                save.visibility = View.VISIBLE
                save.text = if (row.isFavorite) saveTexts.second else saveTexts.first
                save.setOnClickListener { onSave(row) }
                val click = ItemClickHandler(this, row)
                view.setOnClickListener { click.invoke(it) }
            }
            is ScheduleItem.Break -> showWidgets(row)
            is ScheduleItem.Footer -> {
                texts.text = row.label
                view.setOnClickListener { onNext(row) }
            }
        }
    }
}
