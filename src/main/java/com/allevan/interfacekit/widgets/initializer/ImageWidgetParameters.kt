package com.allevan.interfacekit.widgets.initializer

import com.allevan.interfacekit.navigation.route.Route
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

/**
 * An image widget's parameters: the image (with a variant for the dark theme, and the title and
 * subtitle its card shows), the route a tap opens, the translation key of its description for
 * accessibility and its name in analytics.
 */
@Serializable
data class ImageWidgetParameters(
    @JvmField val identifier: Identifier,
    @JvmField val image: Image,
    @JvmField val route: Route? = null,
    @JvmField val contentDescription: String? = null,
    @JvmField val description: String? = null,
    @JvmField val analytics: Analytics,
) : Recipe<ImageWidgetParameters> {
    override fun dataSerializer(): KSerializer<ImageWidgetParameters> = serializer()

    @Serializable
    data class Identifier(@JvmField val value: String)

    @Serializable
    data class Image(
        @JvmField val url: String,
        @JvmField val darkModeUrl: String? = null,
        @JvmField val title: String? = null,
        @JvmField val subtitle: String? = null,
    )

    @Serializable
    data class Analytics(@JvmField val name: String)
}
