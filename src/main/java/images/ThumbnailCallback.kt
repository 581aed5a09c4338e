package images

/** Told the result of a thumbnail load. */
interface ThumbnailCallback : (ImageResult) -> Unit
