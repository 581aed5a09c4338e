package images

/** What the composables load images with: the loader and the placeholders of images not loaded yet. */
class ImageEnvironment(@JvmField val client: ImageLoader, @JvmField val placeholders: ImagePlaceholders)
