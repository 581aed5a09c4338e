package com.allevan.interfacekit.widgets

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A collection of widgets as the content gives it. */
@Serializable
data class WidgetCollectionConfiguration(val instance: Instance) {
    /** The widgets of the collection, in the order they are shown. */
    @Serializable
    data class Instance(val widgets: List<WidgetInfo>) {
        /** A widget type, under which the type is registered (widgetregistry.WidgetRegistration). */
        @Serializable
        data class WidgetKey(val name: String, val version: Int)

        /** One widget: its id, its type and the parameters its type reads. */
        @Serializable
        data class WidgetInfo(val id: String, val key: WidgetKey, val params: JsonElement)
    }
}
