package com.allevan.event.scheduleItem.ui.timeline

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import colorresolver.ColorResolver
import colors.ColorConfig
import com.allevan.interfacekit.color.ColorGroup
import databinding.TimelineEventBinding
import datetime.DateTimeUtils
import java.time.format.FormatStyle
import timezone.TimezoneProvider

/** An event of the timeline: its name and times, on its stage's colour (a saved one marked). */
class TimelineEventViewHolder(val binding: TimelineEventBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: TimelineFragment.Item, timezoneProvider: TimezoneProvider) {
        val zone = timezoneProvider.zoneId()
        val resources = itemView.resources
        binding.title.text = item.name
        binding.title.setTextColor(ColorResolver.resolve(resources, ColorConfig.current.timeline.title.keyPath("title"), ColorGroup.getDefault().text.primary))
        binding.subtitle.text = listOfNotNull(item.startDate, item.endDate).joinToString(" – ") { DateTimeUtils.format(it, null, FormatStyle.SHORT, zone) }
        binding.subtitle.setTextColor(ColorResolver.resolve(resources, ColorConfig.current.timeline.subtitle.keyPath("title"), ColorGroup.getDefault().text.secondary))
        binding.root.setBackgroundColor(item.stageColor ?: if (item.isFavorite) SAVED else UNSAVED)
    }

    private companion object {
        val SAVED = Color.rgb(0xFF, 0xE0, 0x82)
        val UNSAVED = Color.rgb(0xE3, 0xF2, 0xFD)
    }
}
