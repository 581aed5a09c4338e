package com.allevan.core.asset.recipe

/** An image asset of the content (only what image loading reads): the sizes it is fetched in. */
class Asset {
    class Format {
        /** A size an image is fetched in, with its longer side at most [maxPixels]. */
        enum class Size(val maxPixels: Int) { THUMBNAIL(256) }
    }
}
