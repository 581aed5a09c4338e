package Ja

import com.allevan.interfacekit.color.ColorGroup
import com.allevan.interfacekit.color.ColorPalette

/** The shadow colour of the card ad's card where the content has none. */
class CardAdShadowFallback(private val group: ColorGroup, private val kind: Int) : We.Function0<com.allevan.interfacekit.color.Color> {
    override fun invoke() = ColorPalette.current().neutral.dark
}
