package com.allevan.interfacekit.color

/** A group of the theme's colours, named by the colour resources "<name>_<key>". */
class ColorGroup(private val name: String) {
    fun keyPath(key: String): String = "${name}_$key"

    /** The theme's colours where a group names none. */
    class Defaults(@JvmField val text: Text) {
        class Text(@JvmField val primary: Int, @JvmField val secondary: Int)
    }

    companion object {
        private val defaults = Defaults(Defaults.Text(0xFF212121.toInt(), 0xFF616161.toInt()))

        fun getDefault(): Defaults = defaults
    }
}
