/*
 * Builds the "My Performers" screen by reusing the performers list feature. That feature decodes
 * the params and builds the screen. The layout data is then copied with myPerformers set and with
 * a redirection hash under this feature's own key.
 */
package com.allevan.event.performers

import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import kotlinx.serialization.json.JsonElement

/** The performers the user follows ("My Performers"): the performers list, opened on them. */
class MyPerformersFeature : feature.Feature() {
    private val performersList = PerformersListFeature()

    override fun getFeatureKey() = DEFAULT_FEATURE_KEY

    override fun decodeParams(params: JsonElement): Any = performersList.decodeParams(params)

    override fun createLayout(params: Any): Any {
        val screen = performersList.createLayout(params) as list.PerformersListScreen
        return list.PerformersListScreen((screen.layoutData as PerformersListLayoutData).copy(myPerformers = true, redirectionHash = createRedirectionHash(params)))
    }

    /**
     * Requires params to be PerformersListData, or the cast throws. The hash pairs this feature's
     * key with the analytics screen name.
     */
    override fun createRedirectionHash(params: Any) = RedirectionHash(DEFAULT_FEATURE_KEY, (params as PerformersListData).analytics.screenName)

    companion object {
        @JvmField
        val DEFAULT_FEATURE_KEY = FeatureKey("Event.MyPerformers", 1)
    }
}
