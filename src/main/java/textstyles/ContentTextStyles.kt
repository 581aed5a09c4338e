package textstyles

import com.allevan.interfacekit.textstyle.subsystem.TextStyle

/**
 * The content's text styles by level (a text's place, such as "cardCollection.title"), from
 * content/textStyles.json: {level: {"size": sp, "weight": 100 to 900}}. They win over the presets
 * that the code gives a text.
 */
class ContentTextStyles(private val styles: Map<String, TextStyle>) {
    /** The content's style for the first of [levels] that it names. */
    fun find(levels: List<String>): TextStyle? = levels.firstNotNullOfOrNull(styles::get)
}
