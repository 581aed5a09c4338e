package com.allevan.interfacekit.tags

import kotlinx.serialization.Serializable

/** A tag a screen shows on the items that carry it: its id, and its title (a translation key). */
@Serializable
data class DisplayableTag(val id: String, val title: String)
