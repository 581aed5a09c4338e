package com.allevan.interfacekit.topbar

import kotlinx.serialization.Serializable

/** A screen's top bar as the content sets it: its title. */
@Serializable
data class TopBarData(@JvmField val title: String? = null)
