/*
 * Builds version 2 of the image widget as a Compose card, passing the decoded parameters, an
 * AnalyticsTracker, a title, the Navigator and the origin to ImageContent.
 */
package com.allevan.interfacekit.widgets.initializer

import com.allevan.interfacekit.navigation.route.Navigator
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import di.appContainer
import di.get
import kotlinx.serialization.json.JsonElement
import tracking.Tracker
import unnamed.ImageContent
import widgets.Widget
import widgets.WidgetContent

/** The image widget as a Compose card with the image's title and subtitle (unnamed.ImageContent). */
class ImageCardWidgetInitializer : Widget {
    override fun content(params: JsonElement, screenName: String, origin: U1.k_2): WidgetContent {
        val parameters = params.decodeAs(ImageWidgetParameters.serializer())
        val container = appContainer()
        // With no image title the analytics name is shown instead; a null title and the name
        // "promo" give "promo".
        val title = parameters.image.title ?: parameters.analytics.name
        return WidgetContent.Compose(ImageContent(parameters, l9.AnalyticsTracker(container.get<Tracker>()), title, container.get<Navigator>(), origin))
    }

    companion object {
        val KEY = WidgetKey("InterfaceKit.Image", 2)
    }
}
