package com.allevan.interfacekit.list.initializer

/** How a list screen lays out its items (only what the grid reads): a grid of [columns] columns. */
sealed class ListMode {
    data class Grid(@JvmField val columns: Int) : ListMode()
}
