package com.allevan.interfacekit.navigation.feature.info

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** A feature to open and the parameters its screen is built from. */
@Serializable
data class FeatureInfo(val key: FeatureKey, val params: JsonElement = JsonObject(emptyMap()))
