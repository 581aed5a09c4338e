package com.allevan.interfacekit.topbar

import kotlinx.serialization.Serializable

/** A screen's top bar, as content gives it. */
@Serializable
class TopBarData
