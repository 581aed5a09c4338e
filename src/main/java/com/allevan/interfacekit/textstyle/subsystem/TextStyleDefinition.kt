package com.allevan.interfacekit.textstyle.subsystem

/** A text style: its size in sp. */
class TextStyleDefinition(@JvmField val textSize: Float) {
    /** The styles a group falls back to. */
    enum class Preset(val size: Float) { headlineM(18f), bodyM(14f), bodyS(12f) }
}
