package com.allevan.interfacekit.filtering

import kotlinx.serialization.Serializable

/** A list's filter tabs, as the content sets them: each tab shows the items with its tag. */
@Serializable
data class FilteringInfo(@JvmField val key: String = "", @JvmField val tabs: List<Tab> = emptyList()) {
    val id: String get() = key

    @Serializable
    data class Tab(val text: String, val linkId: String, val selected: Boolean = false)
}
