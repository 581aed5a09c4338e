package com.allevan.interfacekit.widgets.initializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

/** A text-on-image widget's parameters (only what its tap handler reads): the link it opens and its analytics name. */
@Serializable
data class TextOnImageWidgetParameters(
    @JvmField val link: String,
    @JvmField val analytics: Analytics,
) : Recipe<TextOnImageWidgetParameters> {
    override fun dataSerializer(): KSerializer<TextOnImageWidgetParameters> = serializer()

    @Serializable
    data class Analytics(@JvmField val name: String)
}
