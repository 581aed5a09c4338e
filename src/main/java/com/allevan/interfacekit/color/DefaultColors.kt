package com.allevan.interfacekit.color

import kotlinx.serialization.Serializable

/** Colour settings that content gives a screen. */
object DefaultColors {
    /** The style of the status bar's icons in the light and in the dark theme. */
    @Serializable
    data class StatusBar(val light: Style, val dark: Style) {
        enum class Style { LIGHT, DARK }
    }
}
