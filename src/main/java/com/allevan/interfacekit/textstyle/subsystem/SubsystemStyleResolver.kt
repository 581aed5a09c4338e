package com.allevan.interfacekit.textstyle.subsystem

import android.graphics.Typeface
import textstyles.ContentTextStyles

/** Chooses the text style of a piece of text. */
class SubsystemStyleResolver(private val content: ContentTextStyles) {
    /**
     * The style for text at [levels] (its places in the content, most specific first): the last of
     * the [overrides] the caller gives, else the content's style for the first of the levels it
     * names, else [fallback].
     */
    fun resolve(levels: List<String>, fallback: SubsystemStyle.Preset, vararg overrides: SubsystemStyle): SubsystemStyle =
        overrides.lastOrNull()
            ?: content.find(levels)?.let { SubsystemStyle(fallback, levels, Typeface.create(Typeface.DEFAULT, it.weight, false), it.fontSize()) }
            ?: SubsystemStyle(fallback, levels, fallback.typeface.value)
}
