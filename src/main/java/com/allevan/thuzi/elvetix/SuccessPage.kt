package com.allevan.thuzi.elvetix

import kotlinx.serialization.Serializable

/** The page shown after a check-in: its text, and the route link its button opens. */
@Serializable
data class SuccessPage(@JvmField val title: String = "thuzi.fan_scan.success", @JvmField val redirectUrl: String? = null)
