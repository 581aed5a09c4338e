package com.allevan.interfacekit.list.initializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a list screen lays out its items. */
@Serializable
sealed class ListMode {
    /** In a grid of [columns] columns. */
    @Serializable
    @SerialName("grid")
    data class Grid(@JvmField val columns: Int = 1) : ListMode()
}
