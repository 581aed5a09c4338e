package app.cardcollection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import image.ImagePainters

/** What the cards of a card collection draw their images with. */
class CardCollectionItemCallbacks {
    /** The painter of the image at [url], which shows the image once it is loaded. */
    @Composable
    fun painter(url: String): Painter = ImagePainters.rememberImagePainter(url, false, false, currentComposer, 0, 6)
}
