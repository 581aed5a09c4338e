package com.allevan.interfacekit.favorites

import com.allevan.interfacekit.empty.EmptyPage
import kotlinx.serialization.Serializable

/** How a screen treats the user's saved items: whether it opens on them, and what it shows when there are none. */
@Serializable
data class FavoriteConfig(@JvmField val defaultToMySchedule: Boolean = false, @JvmField val emptyPage: EmptyPage? = null)
