package com.allevan.interfacekit.color

import common.Theme

/** The app's own colours, which the colour sets fall back on where the content defines none. */
class ColorPalette(
    @JvmField val primary: Tones,
    @JvmField val secondary: Tones,
    @JvmField val accent: Tones,
    @JvmField val neutral: Neutral,
) {
    /** The screens' background in the current theme. */
    val background: Background
        get() = Background(androidx.compose.ui.graphics.Color(neutral.contrast.argb(Theme.isDarkMode())))

    /** The status bar's icons: dark on the light theme's bars, light on the dark theme's. */
    val statusBar = DefaultColors.StatusBar(DefaultColors.StatusBar.Style.LIGHT, DefaultColors.StatusBar.Style.DARK)

    class Background(val primary: androidx.compose.ui.graphics.Color)

    class Tones(@JvmField val light: Color, @JvmField val base: Color)

    class Neutral(@JvmField val dark: Color, @JvmField val contrast: Color)

    companion object {
        private val palette = ColorPalette(
            primary = Tones(light = Color(0xFFD6E4FF.toInt(), 0xFF2A3B66.toInt()), base = Color(0xFF2F5BD3.toInt(), 0xFFAEC6FF.toInt())),
            secondary = Tones(light = Color(0xFFD9F2EF.toInt(), 0xFF1F3B38.toInt()), base = Color(0xFF00897B.toInt(), 0xFF80CBC4.toInt())),
            accent = Tones(light = Color(0xFFFFE6C7.toInt(), 0xFF4A3216.toInt()), base = Color(0xFFF57C00.toInt(), 0xFFFFB74D.toInt())),
            neutral = Neutral(dark = Color(0xFF1B1B1F.toInt(), 0xFFE4E2E6.toInt()), contrast = Color(0xFFFFFFFF.toInt(), 0xFF1B1B1F.toInt())),
        )

        /** The palette of the app's theme. */
        fun current(): ColorPalette = palette

        val currentColorPalette: ColorPalette
            get() = current()
    }
}
