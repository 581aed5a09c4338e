package com.allevan.interfacekit.color

import app.color.ColorResolver

/** The colours of one Compose component, under "<key>.<name>" in the content's colours. */
open class ColorGroup(private val key: String) {
    /** The group's colour [name] as Compose's colour value; [fallback] gives it where the content has none. */
    fun resolve(name: String, fallback: () -> Color, composer: R.j): Long =
        ColorResolver.resolve(listOf("$key.$name"), fallback, composer)
}
