/*
 * Decodes a debug info widget's parameters with the app's Json and returns view content whose
 * factory builds a DebugInfoWidgetLayout from them; screenName and origin go unused.
 */
package com.allevan.interfacekit.widgets.initializer

import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration.Instance.WidgetKey
import debuginfo.DebugInfoWidgetLayout
import kotlinx.serialization.json.JsonElement
import widgets.Widget
import widgets.WidgetContent

/** The debug info widget as a view (debuginfo.DebugInfoWidgetLayout). */
class DebugInfoWidgetInitializer : Widget {
    override fun content(params: JsonElement, screenName: String, origin: U1.k_2) =
        WidgetContent.View(params.decodeAs(DebugInfoWidgetParameters.serializer())) { DebugInfoWidgetLayout(it) }

    companion object {
        val KEY = WidgetKey("InterfaceKit.DebugInfo", 1)
    }
}
