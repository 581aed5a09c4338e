package image

import images.ImageResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

/** Waits for the first result of an image load. The last argument is the continuation such lambdas are made with. */
class ImageFlowCollector(
    private val flow: SharedFlow<ImageResult>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> ImageResult {
    override suspend fun invoke(scope: CoroutineScope): ImageResult = flow.first()
}
