/*
 * Builds the card ad widget's Compose content. The decoded parameters, an AnalyticsTracker over
 * the app's Tracker, the ad's title, the Navigator and the origin all go into AdCardContent, with
 * the services fetched from the app container on each call.
 */
package com.allevan.interfacekit.widgets.initializer

import com.allevan.interfacekit.navigation.route.Navigator
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import di.appContainer
import di.get
import kotlinx.serialization.json.JsonElement
import tracking.Tracker
import unnamed.AdCardContent
import widgets.Widget
import widgets.WidgetContent

/** The card ad as a Compose card whose tap opens its link (unnamed.AdCardContent). */
class CardAdWidgetInitializer : Widget {
    override fun content(params: JsonElement, screenName: String, origin: U1.k_2): WidgetContent {
        // Decoding throws if title or analytics is missing, because neither has a default.
        val parameters = params.decodeAs(CardAdWidgetLayoutParameters.serializer())
        val container = appContainer()
        return WidgetContent.Compose(AdCardContent(parameters, l9.AnalyticsTracker(container.get<Tracker>()), parameters.title, container.get<Navigator>(), origin))
    }

    companion object {
        val KEY = WidgetKey("InterfaceKit.CardAd", 1)
    }
}
