/*
 * Shows one schedule item, found by the id in its layout data, and keeps its save button in step
 * with the saved-items store. onViewCreated reads all timed schedule items once, keeps those with
 * this id, and combines them with the store's key updates. Each emission refreshes the text, the
 * time rows and the button. The first emission that finds the item sends a screen_view event,
 * built by createEventParams from timedItems.
 */
package com.allevan.event.scheduleItem.ui.scheduledetail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.allevan.event.data.TimedScheduleItem
import com.allevan.event.ui.ListScreenBinding
import com.allevan.event.ui.RowAdapter
import datetime.DateTimeUtils
import di.appContainer
import di.get
import favorites.FavoritesStore
import java.time.format.FormatStyle
import keys.ItemKey
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import layout.Layout
import layoutdata.LayoutData
import schedule.ScheduleRepository
import store.KeyedStore
import timezone.TimezoneProvider
import tracking.Tracker
import tracking.trackEvent

/**
 * A schedule item's screen: its name, description and stage, its times, and the button that saves
 * it to My Schedule (unless read-only). It reports being shown with the item's id and name.
 */
open class ScheduleItemDetailFragment(layout: ScheduleItemDetailLayoutData? = null) : Layout(layout) {
    /**
     * Casts on every read, so layoutData must be a ScheduleItemDetailLayoutData.
     */
    private val data get() = layoutData as ScheduleItemDetailLayoutData
    /**
     * Built on first use, which needs an attached context.
     */
    override val binding by lazy { ListScreenBinding(requireContext()) }

    /** The item at its time slots, once read. */
    var timedItems: List<TimedScheduleItem> = emptyList()
        private set

    override fun decodeLayoutData(encodedData: String): LayoutData = Json.decodeFromString(ScheduleItemDetailLayoutData.serializer(), encodedData)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val texts = appContainer().get<FavoritesStore>()
        val zone = appContainer().get<TimezoneProvider>().zoneId()
        val mySchedule = appContainer().get<KeyedStore<Long>>("MySchedule")
        binding.title.text = data.title?.let(texts::localize)
        // Emits only once, so every later combined emission comes from a store change and reuses
        // the same list.
        val items = flow { emit(appContainer().get<ScheduleRepository>().getTimedScheduleItems(null).toList().filter { it.scheduleItem.id == data.id }) }
        var tracked = false
        viewLifecycleOwner.lifecycleScope.launch {
            // The saved flag is true when this item's id is among the stored keys.
            items.combine(mySchedule.observeKeys()) { found, saved -> found to (data.id in saved) }.collect { (found, saved) ->
                timedItems = found
                // When no slot has this id, timedItems stays empty and nothing else changes, not
                // even the tracking.
                val item = found.firstOrNull()?.scheduleItem ?: return@collect
                binding.title.text = texts.localize(item.name)
                binding.text.text = listOfNotNull(item.subtitle, item.description, found.first().stage?.name).joinToString("\n") { texts.localize(it) }
                // One row per slot that has a start time, shown as a medium date with a short time
                // in the provider's zone; slots without a start are dropped.
                binding.adapter.submitList(found.mapNotNull { timed ->
                    timed.timeSlot.start?.let { RowAdapter.Row(it, DateTimeUtils.format(it, FormatStyle.MEDIUM, FormatStyle.SHORT, zone)) }
                })
                if (!data.readOnly) {
                    binding.button.visibility = View.VISIBLE
                    binding.button.text = data.myScheduleEditingInfo.let { if (saved) it?.removeText else it?.addText }
                        ?.let(texts::localize) ?: texts.localize(if (saved) "event.schedule.remove" else "event.schedule.add")
                    // Captures the saved state of this emission; the store's next key update
                    // re-emits and replaces the listener.
                    binding.button.setOnClickListener { if (saved) mySchedule.remove(ItemKey(data.id)) else mySchedule.add(ItemKey(data.id)) }
                }
                // Sent once per view, after timedItems is set, so the item's name can be included.
                if (!tracked) {
                    tracked = true
                    appContainer().get<Tracker>().trackEvent("screen_view", createEventParams(this@ScheduleItemDetailFragment))
                }
            }
        }
    }

    companion object {
        /** The analytics parameters of the screen: its name and the item's id and name. */
        @JvmStatic
        suspend fun createEventParams(fragment: ScheduleItemDetailFragment): LinkedHashMap<String, String> {
            val eventParams = linkedMapOf("screen_name" to fragment.data.analytics.screenName, "item_id" to fragment.data.id.toString())
            val additionalParams = linkedMapOf<String, String>()
            fragment.timedItems.firstOrNull()?.let { additionalParams["item_name"] = it.scheduleItem.name }
            // The keys come in this order: screen_name, item_id, then item_name when an item was
            // found.
            return LinkedHashMap(eventParams + additionalParams)
        }
    }
}
