package com.allevan.interfacekit.empty

import kotlinx.serialization.Serializable

/** What a list shows when it has no items. */
@Serializable
data class EmptyPage(@JvmField val title: String, @JvmField val subtitle: String, @JvmField val imageName: String)
