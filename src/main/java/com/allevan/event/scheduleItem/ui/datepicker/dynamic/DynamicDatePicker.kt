/*
 * Hosts a ScrollableDatePicker bound to a DatePickerAdapter and passes date lists and selection
 * through to it. setDates has to run before selectDate, because selectDate looks the date up in
 * the adapter's current list. selectDate then rebinds the old and new selected cells and, 100 ms
 * later, sets spacing so a whole number of cells fits before calling the picker's scrollToPosition with the
 * index.
 */
package com.allevan.event.scheduleItem.ui.datepicker.dynamic

import theme.AppTheme

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import app.ui.widgets.SpacingDecoration

import java.time.ZonedDateTime
import java.util.ArrayList

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

import datepicker.DatePickerCallbacks
import datepicker.DateChangeListener
import datepicker.DateItem

import dateadapter.DatePickerAdapter
import dateadapter.DateItemFactory
import dateadapter.DateChangeAdapterListener
import dateadapter.DateSelectionListener

class DynamicDatePicker(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0), DatePickerCallbacks {
    val adapter: DatePickerAdapter = DatePickerAdapter(DateItemFactory())
    val picker: ScrollableDatePicker

    init {
        LayoutInflater.from(context).inflate(R.layout.event_scheduleitem_view_datepicker_dynamic, this)
        picker = findViewById<ScrollableDatePicker>(R.id.scrollable_date_picker)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.scrollable_date_picker))
        setBackgroundColor(AppTheme.colors.background.colorInt())
        picker.adapter = adapter
    }

    override fun selectDate(selectedDate: ZonedDateTime) {
        // Matching uses ZonedDateTime equality, which includes the zone, so a date missing from
        // currentList gives -1.
        val index = adapter.currentList.indexOfFirst { it.date == selectedDate }
        // This must come before selectedPosition changes, or the previously selected cell is never
        // rebound.
        adapter.notifyItemChanged(adapter.selectedPosition)
        adapter.selectedPosition = index
        adapter.notifyItemChanged(index)

        picker.postDelayed({
            val dateCellWidth = picker.resources.getDimension(R.dimen.dynamic_datepicker_width).toDouble()
            // The usable width leaves out two thirds of a cell and the start padding.
            val widgetWidth: Double = picker.width - dateCellWidth * 0.67 - picker.paddingStart

            // Calculate number of cells to show
            var itemsCount = widgetWidth / dateCellWidth
            // This truncates toward zero. For a cell width of 60, a picker width of 400 and a
            // paddingStart of 16, the width is 343.8, which gives 5.73 and then 5 cells, so the
            // padding is 43.8 / 5 = 8.76, applied as 8.
            itemsCount = if (itemsCount > 0.0) floor(itemsCount) else ceil(itemsCount)
            // Fewer than 4 whole cells, including a zero or negative count, forces 4 cells with no
            // padding.
            val totalWidth = if (itemsCount < 4.0) {
                itemsCount = 4.0
                true
            } else false

            val cellWidth = dateCellWidth * itemsCount

            val padding: Number = if (totalWidth) 0 else abs(widgetWidth - cellWidth) / itemsCount

            // The old decoration is removed so repeated selections don't stack their spacing.
            picker.spacingDecoration?.let { picker.removeItemDecoration(it) }
            SpacingDecoration(padding.toInt()).also {
                picker.addItemDecoration(it)
                picker.spacingDecoration = it
            }

            picker.scrollToPosition(index)
        }, 100)
    }

    override fun setDates(list: ArrayList<DateItem>, selectedDate: ZonedDateTime) {
        adapter.dateSelectionListener = DateSelectionListener(this, selectedDate)
        adapter.submitList(list)
    }

    fun setDateChangeListener(listener: DateChangeListener) {
        adapter.dateChangeListener = DateChangeAdapterListener(listener, this)
    }
}
