package com.allevan.interfacekit.textstyle.subsystem

/** Chooses the text style of a piece of text. */
class SubsystemStyleResolver {
    /**
     * The style for text at [levels] (its places in the content, most specific first): the last of
     * the [overrides] the content gives, else [fallback].
     */
    fun resolve(levels: List<String>, fallback: SubsystemStyle.Preset, vararg overrides: SubsystemStyle): SubsystemStyle =
        overrides.lastOrNull() ?: SubsystemStyle(fallback, levels, fallback.typeface.value)
}
