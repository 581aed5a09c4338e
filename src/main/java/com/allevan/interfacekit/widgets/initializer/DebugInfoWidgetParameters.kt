/*
 * Holds the serializable parameters of a debug info widget: a list of entries, each with a type, a
 * key and an optional label.
 */
package com.allevan.interfacekit.widgets.initializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import serialization.JsonSerializable

/**
 * @property infos the list of displayed debug information.
 */
@Serializable
data class DebugInfoWidgetParameters(
    val infos: List<Info>,
) : JsonSerializable<DebugInfoWidgetParameters> {
    /**
     * Hands the kotlinx.serialization serializer to JsonSerializable callers.
     */
    override fun kSerializer(): KSerializer<DebugInfoWidgetParameters> = serializer()

    /**
     * Decoding needs type and key; a missing label becomes null.
     */
    @Serializable
    data class Info(
        val type: String,
        val label: String? = null,
        val key: String,
    )
}
