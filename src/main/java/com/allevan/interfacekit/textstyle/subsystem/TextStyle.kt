package com.allevan.interfacekit.textstyle.subsystem

/** A text style of the app; sizes are in sp. */
class TextStyle(private val size: Float) {
    fun fontSize(): Float = size
}
