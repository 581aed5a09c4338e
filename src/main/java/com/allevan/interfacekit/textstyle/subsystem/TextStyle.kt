package com.allevan.interfacekit.textstyle.subsystem

import kotlinx.serialization.Serializable

/** A text style of the app, as the content gives it too: a size in sp and a weight. */
@Serializable
class TextStyle(private val size: Float, val weight: Int = 400) {
    fun fontSize(): Float = size
}
