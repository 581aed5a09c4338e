package com.allevan.thuzi.elvetix

import kotlinx.serialization.Serializable
import layoutdata.LayoutData

/** The fan-scan check-in screen's data: the name it is reported under, and the page shown after a check-in. */
@Serializable
data class ElvetixLayoutData(@JvmField val tracking: Tracking, @JvmField val successPage: SuccessPage? = null) : LayoutData {
    @Serializable
    data class Tracking(@JvmField val screenName: String)
}
