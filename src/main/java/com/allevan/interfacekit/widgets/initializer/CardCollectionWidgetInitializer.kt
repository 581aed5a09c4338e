/*
 * Builds the card collection widget's Compose content from its decoded parameters and
 * app-container services. These are the FavoritesStore, the RouteNavigator and an AnalyticsTracker
 * over the Tracker, joined by the screen name and a new CardCollectionItemCallbacks. Each call
 * creates new callbacks and tracker wrappers, and only the container's services are shared between
 * calls.
 */
package com.allevan.interfacekit.widgets.initializer

import analytics.AnalyticsTracker
import app.cardcollection.CardCollectionItemCallbacks
import app.cardcollection.CardCollectionWidgetContent
import com.allevan.interfacekit.navigation.route.RouteNavigator
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import di.appContainer
import di.get
import favorites.FavoritesStore
import kotlinx.serialization.json.JsonElement
import tracking.Tracker
import widgets.Widget
import widgets.WidgetContent

/** The card collection: a title over a row of cards, each opening its link (app.cardcollection). */
class CardCollectionWidgetInitializer : Widget {
    /**
     * Unlike the card ad and image initializers, this one passes screenName on to its content.
     */
    override fun content(params: JsonElement, screenName: String, origin: U1.k_2): WidgetContent {
        val parameters = params.decodeAs(CardCollectionWidgetParameters.serializer())
        val container = appContainer()
        return WidgetContent.Compose(
            CardCollectionWidgetContent(
                container.get<FavoritesStore>(), parameters, container.get<RouteNavigator>(), origin,
                AnalyticsTracker(container.get<Tracker>()), screenName, CardCollectionItemCallbacks(),
            )
        )
    }

    companion object {
        val KEY = WidgetKey("InterfaceKit.CardCollection", 1)
    }
}
