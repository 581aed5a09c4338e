package com.allevan.interfacekit.lists

import kotlinx.serialization.Serializable

/** The name a list screen is reported under. */
@Serializable
data class Analytics(@JvmField val screenName: String)
