package app.gridlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.allevan.interfacekit.textstyle.subsystem.SubsystemStyle
import image.ImagePainters
import image.textStyleOf
import androidx.compose.ui.viewinterop.AndroidView
import com.allevan.interfacekit.widgets.ui.widgetcollection.WidgetRow
import listingwidgets.ListingWidget
import listitems.ListItem

/**
 * A cell of the grid: the entry's image, text and subtitle, and its favourite toggle's text. A tap
 * on the cell selects the entry ([ignoreItem]); a tap on the toggle dispatches its action ([emptyItem]).
 */
@Composable
fun GridItem(modifier: Modifier, item: ListItem.Entry, emptyItem: (Any) -> Unit, ignoreItem: (ListItem.Entry) -> Unit) {
    Column(modifier.fillMaxWidth().clickable { ignoreItem(item) }) {
        item.image?.let {
            Image(ImagePainters.rememberImagePainter(it, false, false, currentComposer, 0, 6), null, Modifier.fillMaxWidth().aspectRatio(1f), contentScale = ContentScale.Crop)
        }
        BasicText(item.title, style = textStyleOf(listOf("list.item.title"), SubsystemStyle.Preset.bodyM))
        item.subtitle?.let { BasicText(it, style = textStyleOf(listOf("list.item.subtitle"), SubsystemStyle.Preset.bodyS)) }
        val toggle = item.action
        if (item.iconText != null && toggle != null) {
            BasicText(item.iconText, Modifier.clickable { emptyItem(toggle) }, style = textStyleOf(listOf("list.item.favorite"), SubsystemStyle.Preset.bodyS))
        }
    }
}

/** A widget among the grid's cells, across its row: the widget's view (WidgetRow). */
@Composable
fun GridWidgetItem(widget: ListingWidget) {
    AndroidView(factory = { WidgetRow(it) }, modifier = Modifier.fillMaxWidth(), update = { it.show(listOf(widget.widget to widget.params), widget.screenName, widget.origin as U1.k_2) })
}
