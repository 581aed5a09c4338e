package app.schedule

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.allevan.event.scheduleItem.viewmodel.ScheduleItem
import com.allevan.event.scheduleItem.viewmodel.ScheduleItemRow
import com.allevan.interfacekit.widgets.ui.widgetcollection.WidgetRow

/** The schedule list's rows. */
class ScheduleAdapter(
    private val onTap: (Long) -> Unit,
    private val onSave: (ScheduleItem.Item) -> Unit,
    private val onNext: (ScheduleItem.Footer) -> Unit,
    private val saveTexts: Pair<String, String>,
    private val showWidgets: (WidgetRow, ScheduleItem.Break) -> Unit,
) : ListAdapter<ScheduleItemRow, ScheduleItemViewHolder>(@Suppress("UNCHECKED_CAST") (ScheduleItemDiffCallback.instance as DiffUtil.ItemCallback<ScheduleItemRow>)) {
    override fun getItemViewType(position: Int) = if (getItem(position) is ScheduleItem.Break) 1 else 0

    /** A row of texts and a save button, or (view type 1) the widgets placed among the items. */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleItemViewHolder {
        val context = parent.context
        val texts = TextView(context)
        val save = Button(context)
        val widgets = WidgetRow(context)
        val view = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (viewType == 1) addView(widgets, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            else {
                addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                addView(save)
            }
        }
        return ScheduleItemViewHolder(view, texts, save, { onTap(it) }, onSave, onNext, saveTexts, { showWidgets(widgets, it) })
    }

    override fun onBindViewHolder(holder: ScheduleItemViewHolder, position: Int) = holder.bind(getItem(position) as ScheduleItem)
}
