/*
 * Builds the card's modifier chain in a fixed order, adding each optional step only when its flag
 * is set or onClick is present. It then draws each non-null text in a column with its own level
 * name and preset, all in the resolved text colour.
 */
package unnamed

import G0.SemanticsReceiverRef
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import app.color.ColorResolver
import com.allevan.interfacekit.color.ColorSet
import com.allevan.interfacekit.textstyle.subsystem.SubsystemStyle
import image.textStyleOf

/**
 * A widget's card: its title, subtitle and description, on the theme's background, with a border
 * and a shadow in the given colours when asked; a tap runs [onClick] when there is one. For
 * accessibility the card is one element that reads its texts.
 */
@Composable
fun WidgetCardLayout(
    title: String?,
    subtitle: String?,
    description: String?,
    hasBorder: Boolean,
    hasShadow: Boolean,
    borderColor: Long,
    shadowColor: Long,
    onClick: (() -> Unit)?,
    modifier: Modifier,
) {
    // One shape serves the shadow, clip, background and border, so all their corners line up.
    val shape = RoundedCornerShape(12.dp)
    val composer = R.l_2(currentComposer)
    val background = ColorResolver.resolve(listOf("widgets.card.background"), { ColorSet.current().background.primary }, composer)
    val textColor = ColorResolver.resolve(listOf("widgets.card.text"), { ColorSet.current().text.primary }, composer)
    // The outer padding comes first, so the 16 dp and 8 dp gaps stay outside the card's shadow,
    // background and tap area.
    var card = modifier.padding(horizontal = 16.dp, vertical = 8.dp).fillMaxWidth()
    // The shadow is added before the clip, so it is drawn outside the clipped shape; after the
    // clip it would be cut off.
    if (hasShadow) card = card.shadow(4.dp, shape, ambientColor = Color(shadowColor.toULong()), spotColor = Color(shadowColor.toULong()))
    card = card.clip(shape).background(Color(background.toULong()), shape)
    if (hasBorder) card = card.border(1.dp, Color(borderColor.toULong()), shape)
    // clickable follows the clip, so touches and ripples stay within the rounded shape; without
    // onClick the card takes no taps.
    if (onClick != null) card = card.clickable(onClick = onClick)
    // Absent texts are skipped, so a title and a description alone read as "Title. Description".
    val spoken = listOfNotNull(title, subtitle, description).joinToString(". ")
    // Clearing the descendants' semantics makes the texts one accessibility node, labelled through
    // ClearAndSetSemantics with the joined string.
    card = card.clearAndSetSemantics { ClearAndSetSemantics(spoken).invoke(SemanticsReceiverRef.of(this)) }
    Column(card.padding(16.dp)) {
        val color = Color(textColor.toULong())
        title?.let { BasicText(it, style = textStyleOf(listOf("widgets.card.title"), SubsystemStyle.Preset.titleM).copy(color = color)) }
        subtitle?.let { BasicText(it, style = textStyleOf(listOf("widgets.card.subtitle"), SubsystemStyle.Preset.bodyM).copy(color = color)) }
        description?.let { BasicText(it, style = textStyleOf(listOf("widgets.card.description"), SubsystemStyle.Preset.bodyS).copy(color = color)) }
    }
}
