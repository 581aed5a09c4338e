/*
 * Shows the recycler and hands each list's rows to the adapter, with a commit runnable chosen
 * by comparing old and new items.
 */
package app.schedule

import actions.RunAction
import android.view.View
import kotlinx.coroutines.flow.collectLatest

/**
 * Submits each emitted list to the schedule adapter, or hides the list when there is none.
 */
internal suspend fun ScheduleListFragment.collectScheduleList() {
    viewModel.listFlow.collectLatest { state ->
        val timelineWa = state
        if (timelineWa != null) {
            binding.scheduleListRecycler.visibility = View.VISIBLE
            val adapter = scheduleAdapter.value
            val onListChanged = RunAction { binding.scheduleListRecycler.scrollToPosition(0) }
            val newItems = timelineWa.items
            val currentList = adapter.currentList
            // The list only counts as unchanged when both lists hold the same items, matched one by one
            var changed = true
            // Empty or different-sized lists skip the check and stay changed. removeIf drops every
            // equal element, so with current [A, B] and new [B, A] both removals succeed and
            // changed is false, while new [A, A] fails on its second A and stays changed.
            if (currentList.isNotEmpty() && newItems.isNotEmpty() && currentList.size == newItems.size) {
                val remaining = currentList.toMutableList()
                changed = !newItems.all { item -> remaining.removeIf { it == item } }
            }
            adapter.submitList(newItems, ConditionalRunnable(changed, onListChanged))
        } else {
            binding.scheduleListRecycler.visibility = View.INVISIBLE
        }
    }
}
