/*
 * Describes a feature under a fixed key. decodeParams turns JSON into MyIdDataLayout, and
 * redirectionHash and createFragment cast their argument back to that type, so they expect what
 * decodeParams returned. createFragment opens a MyIdFragment with the decoded analytics. The
 * redirection hash is built from the default key and the analytics screen name.
 */
package com.allevan.app.myId

import Je.E_2
import U1.k_2
import androidx.fragment.app.Fragment
import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import feature.FeatureInitializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import logging.LocaleListUtils
import app.myid2.MyIdFragment
import binding.BindingArgs
import recipe.Recipe
import binding.BindingResolver
import app.settings.CommonUtils

class MyIdFeatureInitializer: FeatureInitializer() {

    companion object {
        val defaultFeatureKey = FeatureKey("Disney.MyId", 1)
    }

    /**
     * Always the default key, so key() and redirectionHash report the same one.
     */
    private val featureKey: FeatureKey = defaultFeatureKey

    @Serializable
    data class MyIdDataLayout(val analytics: MyIdData.MyIdDataAnalyticsParams): Recipe<MyIdDataLayout> {
        override fun dataSerializer(): KSerializer<MyIdDataLayout> {
            return MyIdDataLayout.serializer()
        }
    }

    override fun key(): FeatureKey = featureKey

    override fun redirectionHash(params: Any): RedirectionHash {
        val fragmentData = params as MyIdDataLayout
        return RedirectionHash(
            defaultFeatureKey,
            fragmentData.analytics.screenName
        )
    }

    override fun decodeParams(params: JsonElement): Any? {
        val json = BindingResolver.resolve(CommonUtils.getApp().get(Json::class, E_2.a, BindingArgs())) as Json
        return try {
            json.decodeFromJsonElement(MyIdDataLayout.serializer(), params)
        }
        catch (error: SerializationException) {
            LocaleListUtils.err(CommonUtils.getApp().logger, "JsonElement decoding of ${Recipe.javaClass} went wrong: ${error.message}")
            // The failure is logged, then rethrown to the caller.
            throw error
        }
    }

    @Throws(NoSuchMethodException::class)
    override fun createFragment(params: Any?): Fragment {
        val layout = params as MyIdDataLayout
        // Throws if params is null or of another type; the new layout shares the same analytics
        // object rather than a copy.
        return MyIdFragment(MyIdDataLayout(layout.analytics))
    }
}
