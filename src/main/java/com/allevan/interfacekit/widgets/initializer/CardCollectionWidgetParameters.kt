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
    val title: String? = null,
    val items: List<Item>,
) : Recipe<CardCollectionWidgetParameters> {
    /**
     * Returns the plugin-generated serializer for callers that hold only the Recipe type.
     */
    override fun serializer(): KSerializer<CardCollectionWidgetParameters> {
        return Companion.serializer()
    }

    @Serializable
    data class Item(
        val style: Style,
        val label: String? = null,
        val accessibilityLabel: String,
        val onTap: String,
        val analytics: Analytics,
    )

    @Serializable
    data class Analytics(
        val itemName: String,
        val itemId: String? = null,
    )

    @Serializable
    data class Style(
        val type: CardCollectionItemStyle,
        val backgroundImage: String? = null,
        val icon: String? = null,
    )
}
