/*
 * Returns view content for version 1 of the full-width image widget: the decoded
 * FullWidthImageWidgetParameters, with FullWidthImageWidgetView's constructor as the factory.
 * screenName and origin go unused.
 */
package com.allevan.interfacekit.widgets.initializer

import app.widget.fullwidthimage.FullWidthImageWidgetView
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import kotlinx.serialization.json.JsonElement
import widgets.Widget
import widgets.WidgetContent

/** The full-width image widget as a view (app.widget.fullwidthimage.FullWidthImageWidgetView). */
class FullWidthImageWidgetInitializer : Widget {
    override fun content(params: JsonElement, screenName: String, origin: U1.k_2) =
        WidgetContent.View(params.decodeAs(FullWidthImageWidgetParameters.serializer()), ::FullWidthImageWidgetView)

    companion object {
        val KEY = WidgetKey("InterfaceKit.FullWidthImage", 1)
    }
}
