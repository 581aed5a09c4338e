package com.allevan.interfacekit.widgets

import com.allevan.core.conditions.ConditionInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import visibility.Conditional

/** A collection of widgets that the content places in a screen: the widgets, and a header over them. */
@Serializable
data class WidgetCollectionConfiguration(@JvmField val instance: Instance) {
    @Serializable
    data class Instance(@JvmField val widgets: List<WidgetInfo> = emptyList(), @JvmField val header: HeaderInfo? = null) {
        /** The widgets, under their obfuscated name. */
        @JvmField
        val b: List<WidgetInfo> = widgets

        /** One widget: which kind ([x], its key), its parameters ([z]), and the condition it is shown under. */
        @Serializable
        data class WidgetInfo(val key: WidgetKey, val params: JsonElement = JsonObject(emptyMap()), override val condition: ConditionInfo? = null) : Conditional {
            @JvmField
            val x: WidgetKey = key

            @JvmField
            val z: JsonElement = params
        }

        /** The collection's header: its title. */
        @Serializable
        data class HeaderInfo(@JvmField val title: String)

        /** Names a kind of widget in the container. */
        @Serializable
        data class WidgetKey(val name: String)
    }
}
