package com.allevan.interfacekit.color

import app.color.ColorResolver
import app.settings.CommonUtils

/** A colour of the theme under [key] in the content's colours, [fallback] where the content has none. */
class ThemedColor(private val key: String, private val fallback: Color) {
    /** As ARGB, for the app's current theme. */
    fun resolve(): Int = ColorResolver.resolve(CommonUtils.getApp(), listOf(key), fallback)
}
