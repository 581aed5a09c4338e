package com.allevan.interfacekit.search

import kotlinx.serialization.Serializable
import layoutdata.LayoutData

/** The search screen's layout (only what app.supplier's lazy values read): its filtering. */
@Serializable
data class SearchLayoutData(@JvmField val filtering: Filtering) : LayoutData {
    @Serializable
    data class Filtering(val key: String)
}
