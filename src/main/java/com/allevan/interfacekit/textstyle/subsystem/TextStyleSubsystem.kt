package com.allevan.interfacekit.textstyle.subsystem

/** The app's text styles. */
class TextStyleSubsystem private constructor(private val default: TextStyle) {
    /** The default style, which labels use. */
    fun get(): TextStyle = default

    companion object {
        private val app = TextStyleSubsystem(TextStyle(12f))

        fun appInstance(): TextStyleSubsystem = app
    }
}
