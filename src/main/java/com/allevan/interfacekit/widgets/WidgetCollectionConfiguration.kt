package com.allevan.interfacekit.widgets

import com.allevan.core.conditions.ConditionInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import visibility.Conditional

/** A collection of widgets that the content places in a screen: the widgets, and a header over them. */
@Serializable
data class WidgetCollectionConfiguration(@JvmField val instance: Instance) {
    /** The widgets of the collection, in the order they are shown. */
    @Serializable
    data class Instance(@JvmField val widgets: List<WidgetInfo> = emptyList(), @JvmField val header: HeaderInfo? = null) {
        /** The widgets, under their obfuscated name. */
        @JvmField
        val b: List<WidgetInfo> = widgets

        /** A widget type, under which the type is registered (widgetregistry.WidgetRegistration). */
        @Serializable
        data class WidgetKey(val name: String, val version: Int = 1)

        /**
         * One widget: its id, its type ([x], its key), the parameters its type reads ([z]), and the
         * condition it is shown under.
         */
        @Serializable
        data class WidgetInfo(
            val id: String = "",
            val key: WidgetKey,
            val params: JsonElement = JsonObject(emptyMap()),
            override val condition: ConditionInfo? = null,
        ) : Conditional {
            @JvmField
            val x: WidgetKey = key

            @JvmField
            val z: JsonElement = params
        }

        /** The collection's header: its title. */
        @Serializable
        data class HeaderInfo(@JvmField val title: String)
    }
}
