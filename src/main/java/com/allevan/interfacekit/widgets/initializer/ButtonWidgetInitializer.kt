/*
 * Turns a button widget's JSON parameters into view content: decodeAs reads them with the app's
 * Json, and the view factory builds a ButtonWidgetLayout from the decoded ButtonWidgetParameters.
 */
package com.allevan.interfacekit.widgets.initializer

import buttonwidget.ButtonWidgetLayout
import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import kotlinx.serialization.json.JsonElement
import widgets.Widget
import widgets.WidgetContent

/** The button widget as a view (buttonwidget.ButtonWidgetLayout). */
class ButtonWidgetInitializer : Widget {
    override fun content(params: JsonElement, screenName: String, origin: U1.k_2) =
        WidgetContent.View(params.decodeAs(ButtonWidgetParameters.serializer())) { ButtonWidgetLayout(it) }

    companion object {
        val KEY = WidgetKey("InterfaceKit.Button", 1)
    }
}
