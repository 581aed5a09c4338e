package com.allevan.core.content.initialcontent

import com.allevan.interfacekit.navigation.feature.info.FeatureInfo
import kotlinx.serialization.Serializable

/**
 * How the app runs, from content/runConfig.json: where its content comes from and which version
 * of it ships, and the app's settings: its locales and the screen it opens on.
 */
@Serializable
data class RunConfiguration(@JvmField val content: Content, @JvmField val config: Config) {
    @Serializable
    data class Content(@JvmField val url: String, @JvmField val schema: Int, @JvmField val version: Int, @JvmField val revision: Int)

    @Serializable
    data class Config(
        @JvmField val uniqueId: String? = null,
        val supportedLocales: List<String>,
        val defaultLocale: String,
        val root: FeatureInfo,
    )

    companion object
}
