package com.allevan.event.performers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A performer of the event, as the content lists it and the event database keeps it. */
@Serializable
data class Performer(
    @SerialName("id") @JvmField val itemId: String,
    @JvmField val name: String,
    @JvmField val subtitle: String? = null,
    @JvmField val description: String? = null,
    @JvmField val photos: List<String> = emptyList(),
    @JvmField val tags: List<String> = emptyList(),
)
