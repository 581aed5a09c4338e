package com.allevan.interfacekit.widgets.ui.widgetcollection.integration

import com.allevan.interfacekit.widgets.WidgetCollectionConfiguration
import kotlinx.serialization.json.JsonElement
import widgets.Widget

/** The widgets of a collection as a screen shows them. */
object WidgetCollectionView {
    /** One resolved widget: its key, the widget, and its parameters. */
    data class c_2(
        @JvmField val x: WidgetCollectionConfiguration.Instance.WidgetKey,
        @JvmField val widget: Widget,
        @JvmField val z: JsonElement,
    )

    /** A widget in a list's cell. */
    data class Cell(@JvmField val widget: c_2)
}
