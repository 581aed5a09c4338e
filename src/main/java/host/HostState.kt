package host

import android.content.Intent

/** The host's UI state together with the latest app-wide broadcast. */
data class HostState(val ui: HostUiState, val broadcast: Intent?)
