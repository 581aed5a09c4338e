package com.allevan.interfacekit.color

import app.color.ColorResolver

/**
 * A set of colours of one part of the app, such as the schedule's items. The content defines a
 * colour [name] of the set under "<key>.<name>"; without one, the parent set's keys apply.
 */
abstract class ColorSet(private val parent: ColorSet?) {
    /** The set's key in the content's colours. */
    protected abstract val key: String

    /** The content's keys of the set's colour [name], the set's own first. */
    fun colorKeys(name: String): ArrayList<String> =
        arrayListOf("$key.$name").apply { parent?.let { addAll(it.colorKeys(name)) } }

    /** The set's colour [name] in a composition, as Compose's colour value; [fallback] gives it where the content has none. */
    fun composeColor(name: String, fallback: We.a_2<*>, composer: R.j): Long =
        ColorResolver.resolve(colorKeys(name), { fallback.a() as Color }, composer)

    class Scheme(@JvmField val text: Text, @JvmField val background: Background, @JvmField val brand: Brand, @JvmField val border: Border)

    class Text(@JvmField val primary: Color, @JvmField val secondary: Color, @JvmField val muted: Color)

    class Background(@JvmField val primary: Color)

    class Brand(@JvmField val primary: Color)

    class Border(@JvmField val secondary: Color, @JvmField val tertiary: Color)

    companion object {
        private val scheme by lazy {
            val palette = ColorPalette.current()
            Scheme(
                text = Text(
                    primary = palette.neutral.dark,
                    secondary = Color(0xFF44474F.toInt(), 0xFFC4C6D0.toInt()),
                    muted = Color(0xFF74777F.toInt(), 0xFF8E9099.toInt()),
                ),
                background = Background(primary = palette.neutral.contrast),
                brand = Brand(primary = palette.primary.base),
                border = Border(secondary = Color(0xFFC4C6D0.toInt(), 0xFF44474F.toInt()), tertiary = Color(0xFFE1E2EC.toInt(), 0xFF2F3033.toInt())),
            )
        }

        /** The colours of the app's theme by their role. */
        fun current(): Scheme = scheme
    }
}
