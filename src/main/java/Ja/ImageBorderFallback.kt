package Ja

import com.allevan.interfacekit.color.ColorSet
import com.allevan.interfacekit.color.Colors

/** The border colour of the image widget's card where the content has none. */
class ImageBorderFallback(private val group: Colors.ImageWidget.Card) : We.Function0<com.allevan.interfacekit.color.Color> {
    override fun invoke() = ColorSet.current().border.tertiary
}
