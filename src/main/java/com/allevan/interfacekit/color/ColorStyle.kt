package com.allevan.interfacekit.color

import android.graphics.Color

/**
 * The colours of a control by role ("background", "icon", "shadow"...): for each, the colour names
 * to try in turn (a colour resource of the app, or "#RRGGBB").
 */
class ColorStyle(private val roles: Map<String, List<String>>) {
    fun colorsFor(role: String): ArrayList<String> = ArrayList(roles[role].orEmpty())

    class Role(@JvmField val color: Int)

    /** The colours a role falls back to when none of its names is known. */
    class Defaults(@JvmField val background: Role, @JvmField val icon: Role, @JvmField val shadow: Role) {
        companion object {
            private val defaults = Defaults(Role(Color.WHITE), Role(Color.DKGRAY), Role(0x40000000))

            @JvmStatic
            fun get(): Defaults = defaults
        }
    }

    companion object
}
