/*
 * Turns a feature's JSON parameters into a widget collection screen. decodeParams reads them with
 * the container's Json into WidgetCollectionScreenData. createFragment and redirectionHash then
 * cast their params back to that type, so they must be given decodeParams' result; anything else,
 * null included, fails the cast.
 */
package com.allevan.interfacekit.widgets.ui.widgetcollection

import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import com.allevan.interfacekit.navigation.layout.RedirectionHash
import di.appContainer
import di.get
import feature.FeatureInitializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

/** A screen of widgets, WidgetCollectionFragment, from its WidgetCollectionScreenData. */
class WidgetCollectionFeature : FeatureInitializer() {
    override fun key() = KEY

    override fun decodeParams(params: JsonElement): WidgetCollectionScreenData =
        appContainer().get<Json>().decodeFromJsonElement(WidgetCollectionScreenData.serializer(), params)

    override fun createFragment(params: Any?) = (params as WidgetCollectionScreenData).let {
        // The layout data carries the same redirection hash that redirectionHash builds, made from
        // the same params.
        WidgetCollectionFragment(WidgetCollectionLayoutData(it.screenName, it.instance, redirectionHash(it)))
    }

    /**
     * The hash is built from KEY and the screen name alone, so two collections with the same
     * screenName give the same key and name.
     */
    override fun redirectionHash(params: Any) = RedirectionHash(KEY, (params as WidgetCollectionScreenData).screenName)

    companion object {
        val KEY = FeatureKey("InterfaceKit.WidgetCollection", 1)
    }
}
