package com.allevan.core.conditions

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A condition of the content: which condition, and its parameters. */
@Serializable
data class ConditionInfo(val key: Key, val params: JsonElement = JsonObject(emptyMap())) {
    @Serializable
    data class Key(val name: String)
}
