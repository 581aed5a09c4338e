package com.allevan.interfacekit.widgets.initializer

import kotlinx.serialization.Serializable

/** How a card of a card collection looks: an image filling it, or an icon with its label. */
@Serializable
enum class CardCollectionItemStyle { image, icon }
