package com.allevan.interfacekit.textstyle.subsystem

/** The text styles a screen gives its toolbar. */
class TextStyleTheme(val styles: Styles) {
    interface Styles {
        val title: TextStyle
    }
}
