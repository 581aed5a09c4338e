/*
 * Loads the inbox's notifications from the inbox API once, reporting Loading, then Success or
 * Error. The notifications of the last success are grouped on demand by the day they were sent on,
 * in the inbox's time zone.
 */
package com.allevan.interfacekit.inbox

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import inbox.InboxApi
import java.io.IOException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

class InboxViewModel(private val api: InboxApi, private val url: String, private val zone: ZoneId) : ViewModel() {
    sealed interface InboxUiState {
        data object Loading : InboxUiState

        data class Success(val notifications: List<InboxNotification>) : InboxUiState

        data class Error(val error: Throwable) : InboxUiState
    }

    private val state = MutableStateFlow<InboxUiState>(InboxUiState.Loading)
    val uiState: StateFlow<InboxUiState> = state
    private var notifications = emptyList<InboxNotification>()

    init {
        viewModelScope.launch {
            state.value = try {
                notifications = withContext(Dispatchers.IO) { api.fetch(url) }
                InboxUiState.Success(notifications)
            } catch (e: IOException) {
                InboxUiState.Error(e)
            } catch (e: SerializationException) {
                InboxUiState.Error(e)
            }
        }
    }

    /** The notifications in [order], grouped by day; the days come in the order of their first notification. */
    fun groupNotifications(order: Comparator<InboxNotification>): Map<LocalDate, List<InboxNotification>> =
        notifications.sortedWith(order).groupBy { Instant.ofEpochMilli(it.sentAt).atZone(zone).toLocalDate() }
}
