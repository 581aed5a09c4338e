package com.allevan.interfacekit.color

/**
 * A colour of the app's theme as ARGB: [a] for the light theme and [b] for the dark one, where it
 * differs. Content writes it as {"light": "#RRGGBBAA", "dark": "#RRGGBBAA"} (app.supplier.ColorSerializer).
 */
data class Color(@JvmField val a: Int, @JvmField val b: Int? = null) {
    /** The colour in the dark or the light theme. */
    fun argb(dark: Boolean): Int = if (dark) b ?: a else a
}
