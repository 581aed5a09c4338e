package com.allevan.interfacekit.search.logic

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A search result (only what app.supplier's serializers name): how it is shown. */
class SearchEntry {
    @Serializable
    sealed class ViewData {
        @Serializable
        @SerialName("titleSubtitle")
        data class TitleSubtitle(val title: String, val subtitle: String? = null) : ViewData()
    }
}
