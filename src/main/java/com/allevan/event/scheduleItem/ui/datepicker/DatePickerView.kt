/*
 * Wraps a DynamicDatePicker as its only child and labels each date before handing the list to it;
 * the mode picks the label pattern.
 */
package com.allevan.event.scheduleItem.ui.datepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.allevan.event.scheduleItem.ui.datepicker.dynamic.DynamicDatePicker
import datepicker.DateChangeListener
import datepicker.DateItem
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The schedule's date picker: a row of days or months, one selected. */
class DatePickerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * DateTimeFormatter patterns: DAILY gives the short weekday and the day of month, MONTHLY the
     * short month and the year.
     */
    enum class Mode(val pattern: String) { DAILY("EEE d"), MONTHLY("MMM yyyy") }

    private val picker = DynamicDatePicker(context, null).also { addView(it) }

    fun setData(dates: List<ZonedDateTime>, mode: Mode, selectedDate: ZonedDateTime) {
        // Labels use the default locale and each date's own zone.
        val format = DateTimeFormatter.ofPattern(mode.pattern)
        picker.setDates(ArrayList(dates.map { DateItem(it, format.format(it)) }), selectedDate)
    }

    fun setDateChangeListener(listener: DateChangeListener) = picker.setDateChangeListener(listener)
}
