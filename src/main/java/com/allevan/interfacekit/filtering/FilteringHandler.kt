package com.allevan.interfacekit.filtering

/** The filters of the list screens (only what app.supplier's lazy values read). */
interface FilteringHandler {
    /** Which of a screen's filterings applies. */
    enum class Mode { DEFAULT }
}
