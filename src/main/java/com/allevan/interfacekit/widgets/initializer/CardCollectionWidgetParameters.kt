/*
 * Holds a card collection widget's serializable settings: an optional title plus card items, each
 * bundling a style, labels, a tap action string and analytics fields.
 */
package com.allevan.interfacekit.widgets.initializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

@Serializable
data class CardCollectionWidgetParameters(
    @JvmField val title: String? = null,
    @JvmField val items: List<Item>,
) : Recipe<CardCollectionWidgetParameters> {
    /**
     * Returns the plugin-generated serializer for callers that hold only the Recipe type.
     */
    override fun dataSerializer(): KSerializer<CardCollectionWidgetParameters> {
        return Companion.serializer()
    }

    @Serializable
    data class Item(
        @JvmField val style: Style,
        @JvmField val label: String? = null,
        @JvmField val accessibilityLabel: String,
        @JvmField val onTap: String,
        @JvmField val analytics: Analytics,
    )

    @Serializable
    data class Analytics(
        @JvmField val itemName: String,
        @JvmField val itemId: String? = null,
    )

    @Serializable
    data class Style(
        @JvmField val type: CardCollectionItemStyle,
        @JvmField val backgroundImage: String? = null,
        @JvmField val icon: String? = null,
    )
}
