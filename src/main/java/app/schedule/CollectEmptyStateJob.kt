/*
 * Mirrors the empty flow onto the empty-state view, passing each non-null state in along with a
 * scope.
 */
package app.schedule

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the empty state view with the emitted state, or hides it when there is none.
 */
internal suspend fun ScheduleListFragment.collectEmptyState() {
    viewModel.emptyFlow.collectLatest { state ->
        if (state != null) {
            binding.scheduleEmpty.visibility = View.VISIBLE
            val lifecycleScope = viewLifecycleOwner.lifecycleScope
            // The view lifecycle's scope ends when the view is destroyed, not when the fragment
            // is.
            binding.scheduleEmpty.setState(state, lifecycleScope)
        } else {
            binding.scheduleEmpty.visibility = View.INVISIBLE
        }
    }
}
