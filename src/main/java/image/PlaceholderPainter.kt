package image

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

/**
 * Stands in for an image that is not loaded: it draws nothing, at the image's aspect ratio
 * (width / height) when that is known, so the layout keeps the image's place.
 */
class PlaceholderPainter(private val aspectRatio: Float?) : Painter() {
    override val intrinsicSize: Size
        get() = aspectRatio?.let { Size(it, 1f) } ?: Size.Unspecified

    override fun DrawScope.onDraw() = Unit
}
