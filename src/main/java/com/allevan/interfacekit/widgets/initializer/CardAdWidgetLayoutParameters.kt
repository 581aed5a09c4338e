package com.allevan.interfacekit.widgets.initializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

/** A card ad's parameters: its title and description, the link a tap opens, and its analytics name and extra values. */
@Serializable
data class CardAdWidgetLayoutParameters(
    @JvmField val title: String,
    @JvmField val description: String? = null,
    @JvmField val link: String? = null,
    @JvmField val analytics: Analytics,
) : Recipe<CardAdWidgetLayoutParameters> {
    override fun dataSerializer(): KSerializer<CardAdWidgetLayoutParameters> = serializer()

    @Serializable
    data class Analytics(@JvmField val name: String, @JvmField val extra: Map<String, String>? = null)
}
