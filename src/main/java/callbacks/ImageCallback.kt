package callbacks

import images.ImageResult

/** Told the result of an image load. */
interface ImageCallback : (ImageResult) -> Unit
