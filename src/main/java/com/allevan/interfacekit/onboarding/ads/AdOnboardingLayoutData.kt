package com.allevan.interfacekit.onboarding.ads

import kotlinx.serialization.Serializable
import recipe.Recipe

/**
 * An ad onboarding page, as content gives it: the ad's image ([content]'s value, a URL), the link
 * a tap on it opens ([route]) and, once made a page, the page's id.
 */
@Serializable
data class AdOnboardingLayoutData(
    @JvmField val content: Content,
    @JvmField val route: String? = null,
    val pageId: String = "",
) : Recipe<AdOnboardingLayoutData> {
    @Serializable
    data class Content(@JvmField val value: String)

    override fun dataSerializer() = serializer()
}
