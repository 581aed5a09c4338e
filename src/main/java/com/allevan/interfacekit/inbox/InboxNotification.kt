package com.allevan.interfacekit.inbox

import kotlinx.serialization.Serializable

/** One message of the inbox, as the inbox API gives it; sentAt in milliseconds since the epoch. */
@Serializable
data class InboxNotification(val id: String, val title: String, val body: String, val sentAt: Long)
