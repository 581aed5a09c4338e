/*
 * Returns view content for version 1 of the image widget: the decoded ImageWidgetParameters, with
 * ImageWidget's constructor as the factory. Version 2 of the same name is
 * ImageCardWidgetInitializer.
 */
package com.allevan.interfacekit.widgets.initializer

import app.widget.ImageWidget
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import kotlinx.serialization.json.JsonElement
import widgets.Widget
import widgets.WidgetContent

/** The image widget as a view in a card (app.widget.ImageWidget). */
class ImageWidgetInitializer : Widget {
    override fun content(params: JsonElement, screenName: String, origin: U1.k_2) =
        WidgetContent.View(params.decodeAs(ImageWidgetParameters.serializer()), ::ImageWidget)

    companion object {
        val KEY = WidgetKey("InterfaceKit.Image", 1)
    }
}
