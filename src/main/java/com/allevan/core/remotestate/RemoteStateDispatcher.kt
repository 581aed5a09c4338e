package com.allevan.core.remotestate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Publishes a remote-state value; the last one dispatched is kept for whoever observes it. */
class RemoteStateDispatcher {
    private val latest = MutableStateFlow<RemoteStateValue?>(null)

    val value: StateFlow<RemoteStateValue?>
        get() = latest

    fun dispatch(value: RemoteStateValue) {
        latest.value = value
    }
}
