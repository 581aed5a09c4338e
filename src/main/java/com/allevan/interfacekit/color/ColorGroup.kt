package com.allevan.interfacekit.color

import app.color.ColorResolver

/**
 * The colours of one component: under "<key>.<name>" in the content's colours (resolve), and under
 * "<key>_<name>" among the colour resources (keyPath).
 */
open class ColorGroup(private val key: String) {
    /** The group's colour [name] as Compose's colour value; [fallback] gives it where the content has none. */
    fun resolve(name: String, fallback: () -> Color, composer: R.j): Long =
        ColorResolver.resolve(listOf("$key.$name"), fallback, composer)

    fun keyPath(name: String): String = "${key}_$name"

    /** The theme's colours where a group names none. */
    class Defaults(@JvmField val text: Text) {
        class Text(@JvmField val primary: Int, @JvmField val secondary: Int)
    }

    companion object {
        private val defaults = Defaults(Defaults.Text(0xFF212121.toInt(), 0xFF616161.toInt()))

        fun getDefault(): Defaults = defaults
    }
}
