package com.allevan.interfacekit.widgets.initializer

import com.allevan.interfacekit.navigation.route.Route
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

/** A button widget's parameters: the translation key of its title, the URL of its icon, the route it opens and its analytics name. */
@Serializable
data class ButtonWidgetParameters(
    @JvmField val title: String,
    @JvmField val icon: String? = null,
    @JvmField val action: Route,
    @JvmField val analytics: Analytics,
) : Recipe<ButtonWidgetParameters> {
    override fun dataSerializer(): KSerializer<ButtonWidgetParameters> = serializer()

    @Serializable
    data class Analytics(@JvmField val name: String)
}
