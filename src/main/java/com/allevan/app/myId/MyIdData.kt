/*
 * Serializable parameters holding analytics screen and feature names, which hand back their own
 * generated serializer through Recipe.
 */
package com.allevan.app.myId

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import recipe.Recipe

@Serializable
data class MyIdData(val analytics: MyIdDataAnalyticsParams): Recipe<MyIdData> {

    @Serializable
    class MyIdDataAnalyticsParams(
        val screenName: String,
        val featureName: String
    )

    override fun dataSerializer(): KSerializer<MyIdData> {
        return MyIdData.serializer()
    }
}
