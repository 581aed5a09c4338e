package app.ui.widgets

import androidx.appcompat.widget.AppCompatImageView
import images.ImageResult
import kotlin.coroutines.Continuation

/**
 * Shows each image a load gives in its view, tagged with the image's URL so that a load of the
 * image the view already shows can be skipped, and tells onResult. The repository has applied the
 * load's flags to the image already; the last argument is the continuation such lambdas are made with.
 */
class ImageLoadedAction(
    private val view: AppCompatImageView,
    private val url: String?,
    @Suppress("UNUSED_PARAMETER") loadFlag: Boolean,
    private val onResult: (ImageResult) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ImageResult) -> Unit {
    override suspend fun invoke(result: ImageResult) {
        view.setImageDrawable(result.drawable)
        view.tag = url.toString()
        onResult(result)
    }
}
