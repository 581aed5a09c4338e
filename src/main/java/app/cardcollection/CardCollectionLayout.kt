/*
 * Draws a card collection as a column: an optional title above a horizontally scrolling row, whose
 * cards the passed content block adds. Each card is a fixed 140 by 100 dp rounded box. It shows a
 * cropped background image or an icon, with its label at the bottom. Its colours come from
 * ColorResolver for the composition's light or dark theme, with a code-given colour when the
 * content defines none.
 */
package app.cardcollection

import F.LazyListScopeRef
import G0.SemanticsReceiverRef
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.color.ColorResolver
import com.allevan.interfacekit.color.ColorPalette
import com.allevan.interfacekit.color.ColorSets
import com.allevan.interfacekit.textstyle.subsystem.SubsystemStyle
import com.allevan.interfacekit.widgets.initializer.CardCollectionItemStyle
import image.textStyleOf
import unnamed.ContentDescriptionSemantics
import unnamed.SemanticsAction

/** A card collection: its title, a heading, above a row of its cards that [content] lays out. */
@Composable
fun CardCollectionLayout(title: String?, content: We.l_2<Any?, Any?>, modifier: Modifier) {
    // The whole block spans the available width, with 8 dp above and below it.
    Column(modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // With a null title no text is drawn, and the row moves up to the top of the column.
        title?.let {
            // The title's 16 dp side padding matches the row's content padding, so the title and
            // the first card start at the same inset.
            BasicText(
                it,
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp).semantics { SemanticsAction(0).invoke(SemanticsReceiverRef.of(this)) },
                style = textStyleOf(listOf("cardCollection.title"), SubsystemStyle.Preset.titleM),
            )
        }
        // Content padding scrolls with the cards, so the first and last cards sit 16 dp from the
        // edges only at the ends of the scroll; cards are 8 dp apart.
        LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The content block gets the row's scope wrapped in LazyListScopeRef and adds the
            // cards through it.
            content.b(LazyListScopeRef.of(this))
        }
    }
}

/**
 * One card: its background image filling it, or its icon, and its label; a tap runs [onClick].
 * Accessibility reads its accessibility label.
 */
@Composable
fun CardCollectionItemLayout(item: CardCollectionItem, onClick: () -> Unit) {
    // ColorResolver.resolve reads the configuration from this composer to choose between the light
    // and the dark colour.
    val composer = R.l_2(currentComposer)
    val label = ColorSets.Label.DEFAULT
    // resolve hands back Compose's packed colour value as a Long, and toULong restores the bits
    // Color expects.
    val labelColor = Color(ColorResolver.resolve(label.colorKeys("normal"), { label.normalColor() }, composer).toULong())
    // The card background uses the content colour "cardCollection.item.background", else the
    // current palette's light primary.
    val background = Color(ColorResolver.resolve(listOf("cardCollection.item.background"), { ColorPalette.current().primary.light }, composer).toULong())
    // Clip comes before background and clickable, so the fill, the image and the tap ripple all
    // keep the 8 dp rounded corners.
    Box(
        Modifier.size(width = 140.dp, height = 100.dp).clip(RoundedCornerShape(8.dp)).background(background).clickable(onClick = onClick)
            .semantics(mergeDescendants = true) { ContentDescriptionSemantics(item.accessibilityLabel).invoke(SemanticsReceiverRef.of(this)) },
    ) {
        // A card shows either the background image or the icon, never both, because each branch
        // checks a different style type.
        val style = item.style
        // An IMAGE card with no background image keeps only the plain background colour.
        if (style.type == CardCollectionItemStyle.IMAGE && style.backgroundImage != null) {
            // Crop fills the whole box and cuts off the overflow; the image is drawn first so the
            // column below sits on top of it.
            Image(item.callbacks.painter(style.backgroundImage), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        // Bottom arrangement pins the icon and label to the card's lower edge, inset 8 dp.
        Column(Modifier.fillMaxSize().padding(8.dp), verticalArrangement = Arrangement.Bottom) {
            if (style.type == CardCollectionItemStyle.ICON && style.icon != null) {
                Image(item.callbacks.painter(style.icon), null, Modifier.size(32.dp).align(Alignment.Start))
            }
            // The resolved label colour replaces the colour of the looked-up style; a null label
            // draws no text.
            item.label?.let { BasicText(it, style = textStyleOf(listOf("cardCollection.item.label"), SubsystemStyle.Preset.bodyS).copy(color = labelColor)) }
        }
    }
}
