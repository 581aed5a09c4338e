package com.allevan.interfacekit.color

/** The colour styles of the interface kit's views. */
object ColorStyles {
    @JvmField
    val widgets = WidgetColors()
}
