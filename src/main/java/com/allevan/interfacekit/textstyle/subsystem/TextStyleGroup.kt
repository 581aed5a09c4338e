package com.allevan.interfacekit.textstyle.subsystem

import di.appContainer
import di.get
import textstyles.ContentTextStyles

/**
 * A group of text styles by name: the content's style for "<group>.<name>", else the name's
 * preset. The content's styles are read at each call, from the app container.
 */
class TextStyleGroup(private val group: String) {
    fun getStyle(name: String, preset: TextStyleDefinition.Preset): TextStyleDefinition =
        TextStyleDefinition(appContainer().get<ContentTextStyles>().find(listOf("$group.$name"))?.fontSize() ?: preset.size)
}
