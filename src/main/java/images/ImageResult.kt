package images

import android.graphics.drawable.Drawable

/** The outcome of an image load: the image, or no drawable when it could not be fetched or decoded. */
class ImageResult(@JvmField val drawable: Drawable?)
