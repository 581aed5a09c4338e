package com.allevan.interfacekit.color

/** The colours a screen gives its toolbar. */
class ColorTheme(val palette: Palette) {
    interface Palette {
        val toolbarBackground: Int
        val toolbarForeground: Int
    }
}
