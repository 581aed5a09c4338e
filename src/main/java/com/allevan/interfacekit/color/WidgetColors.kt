package com.allevan.interfacekit.color

/** The colours of the widgets' views. */
class WidgetColors {
    @JvmField
    val card = CardColors()

    /** A widget's card: its border and shadow, under "widgets.card.<name>". */
    class CardColors {
        @JvmField
        val defaultBorder: Color = ColorSet.current().border.tertiary

        @JvmField
        val defaultShadow: Color = ColorPalette.current().neutral.dark

        fun key(name: String): ArrayList<String> = arrayListOf("widgets.card.$name")
    }
}
