/*
 * Drives the inbox screen from the view model's UI state flow. Each state toggles the progress
 * bar. A successful load regroups the notifications and either shows the empty state or hands the
 * grouped list to the adapter. Because collectLatest is used, handling of a state is cancelled
 * when a newer one arrives.
 */
package inbox

import android.view.View
import com.allevan.interfacekit.inbox.InboxViewModel.InboxUiState
import app.settings.CommonUtils
import kotlinx.coroutines.flow.collectLatest
import logging.error

suspend fun subscribeToUiState(fragment: InboxFragment) = fragment.viewModel.uiState.collectLatest { state ->
    val progressBar = fragment.binding.inboxProgressBar
    when (state) {
        is InboxUiState.Error -> {
            progressBar.visibility = View.GONE
            CommonUtils.getApp().logger.error(
                "An error occured when fetching notifications",
                state.error,
            )
        }
        is InboxUiState.Loading -> {
            progressBar.visibility = View.VISIBLE
        }
        is InboxUiState.Success -> {
            progressBar.visibility = View.GONE
            // The groups are recomputed from the view model using the fragment's current order,
            // rather than read from the Success state itself.
            val groupedNotifications = fragment.viewModel.groupNotifications(fragment.notificationOrder())

            if (groupedNotifications.isEmpty()) {
                fragment.showEmptyState()
                fragment.binding.inboxRecyclerView.visibility = View.GONE
            } else {
                fragment.showContent()
                fragment.binding.inboxRecyclerView.visibility = View.VISIBLE
                fragment.inboxAdapter.submitList(fragment.toListItems(groupedNotifications))
            }
        }
    }
}
