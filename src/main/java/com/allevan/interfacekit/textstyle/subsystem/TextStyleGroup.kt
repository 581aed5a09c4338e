package com.allevan.interfacekit.textstyle.subsystem

/** A group of text styles by name; a name the group does not set uses its preset. */
class TextStyleGroup(private val styles: Map<String, TextStyleDefinition> = emptyMap()) {
    fun getStyle(name: String, preset: TextStyleDefinition.Preset): TextStyleDefinition = styles[name] ?: TextStyleDefinition(preset.size)
}
