package com.allevan.interfacekit.interests.recipe

import kotlinx.serialization.Serializable

/** An interest the user can follow: its key, and how many items have it. */
@Serializable
data class Interest(@JvmField val key: String, @JvmField val count: Int = 0)
