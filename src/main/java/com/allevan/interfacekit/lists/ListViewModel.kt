package com.allevan.interfacekit.lists

import com.allevan.interfacekit.filtering.FilteringHandler

/** A list screen's view model (only what app.supplier's lazy values read). */
abstract class ListViewModel {
    /** The filtering a list screen saved: its mode, when one was chosen. */
    class SavedFiltering(@JvmField val mode: FilteringHandler.Mode?)
}
