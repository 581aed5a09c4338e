package com.allevan.interfacekit.color

import kotlinx.serialization.Serializable

/** The colours a screen can ask for: its status bar's style in light and dark themes. */
object DefaultColors {
    @Serializable
    data class StatusBar(@JvmField val light: Style, @JvmField val dark: Style) {
        @Serializable
        enum class Style { LIGHT, DARK }
    }
}
