package com.allevan.interfacekit.search.logic

import kotlinx.serialization.Serializable

/** Names a search provider in the container. */
@Serializable
data class SearchProviderKey(val name: String)
