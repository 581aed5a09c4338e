package com.allevan.interfacekit.tags

import kotlinx.serialization.Serializable

/** A tag a detail screen may show: the tag's id and its text key. */
@Serializable
data class DisplayableTag(@JvmField val id: String, @JvmField val text: String)
