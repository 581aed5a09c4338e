package com.allevan.interfacekit.widgets.initializer

import com.allevan.interfacekit.navigation.route.Route
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

/**
 * A full-width image widget's parameters: the image and its variant for the dark theme, the
 * translation key of its description for accessibility, the route a tap opens and its name in
 * analytics.
 */
@Serializable
data class FullWidthImageWidgetParameters(
    @JvmField val image: Image,
    @JvmField val contentDescription: String? = null,
    @JvmField val route: Route? = null,
    @JvmField val analytics: Analytics,
) : Recipe<FullWidthImageWidgetParameters> {
    override fun dataSerializer(): KSerializer<FullWidthImageWidgetParameters> = serializer()

    @Serializable
    data class Image(@JvmField val url: String, @JvmField val darkUrl: String? = null)

    @Serializable
    data class Analytics(@JvmField val name: String)
}
