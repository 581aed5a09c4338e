package com.allevan.interfacekit.navigation.feature.info

import kotlinx.serialization.Serializable

/** Names a screen feature and the version of its parameters. */
@Serializable
data class FeatureKey(val name: String, val version: Int)
