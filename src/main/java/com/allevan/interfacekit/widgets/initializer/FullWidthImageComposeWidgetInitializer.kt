/*
 * Builds version 2 of the full-width image widget as Compose content. The decoded parameters, an
 * EventTracker over the app's Tracker, the image's url (not darkUrl), the Navigator and the origin
 * go into FullWidthImageModifierContent.
 */
package com.allevan.interfacekit.widgets.initializer

import app.widget.fullwidthimage.FullWidthImageModifierContent
import com.allevan.interfacekit.navigation.route.Navigator
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import di.appContainer
import di.get
import kotlinx.serialization.json.JsonElement
import tracking.EventTracker
import tracking.Tracker
import widgets.Widget
import widgets.WidgetContent

/** The full-width image widget in Compose (app.widget.fullwidthimage.FullWidthImageKt); version 1 is the view. */
class FullWidthImageComposeWidgetInitializer : Widget {
    override fun content(params: JsonElement, screenName: String, origin: U1.k_2): WidgetContent {
        val parameters = params.decodeAs(FullWidthImageWidgetParameters.serializer())
        val container = appContainer()
        return WidgetContent.Compose(FullWidthImageModifierContent(parameters, EventTracker(container.get<Tracker>()), parameters.image.url, container.get<Navigator>(), origin))
    }

    companion object {
        /**
         * Has the same name as FullWidthImageWidgetInitializer's key, so the two keys differ only
         * by version, 2 here against 1.
         */
        val KEY = WidgetKey("InterfaceKit.FullWidthImage", 2)
    }
}
