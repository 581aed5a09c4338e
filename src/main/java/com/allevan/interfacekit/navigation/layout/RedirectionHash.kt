package com.allevan.interfacekit.navigation.layout

import com.allevan.interfacekit.navigation.feature.info.FeatureKey
import kotlinx.serialization.Serializable

/** Identifies one screen of a feature, so that a redirection can find where it is shown. */
@Serializable
data class RedirectionHash(val key: FeatureKey, val id: String? = null)
