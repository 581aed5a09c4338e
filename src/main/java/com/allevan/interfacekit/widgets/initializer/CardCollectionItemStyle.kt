package com.allevan.interfacekit.widgets.initializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a card of a card collection looks: its background image filling the card, or its icon above the label. */
@Serializable
enum class CardCollectionItemStyle {
    @SerialName("image")
    IMAGE,

    @SerialName("icon")
    ICON,
}
