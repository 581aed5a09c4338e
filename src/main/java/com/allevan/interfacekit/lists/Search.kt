package com.allevan.interfacekit.lists

import kotlinx.serialization.Serializable

/** A list screen's search button: the route it opens. */
@Serializable
data class Search(@JvmField val route: String) {
    companion object
}
