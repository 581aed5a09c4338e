package images

import java.util.concurrent.ConcurrentHashMap

/** The aspect ratios (width / height) of the images loaded so far, which stand in for an image until it is loaded again. */
class ImagePlaceholders {
    private val ratios = ConcurrentHashMap<String, Float>()

    fun get(url: String, default: Float?): Float? = ratios[url] ?: default

    fun put(url: String, ratio: Float) {
        ratios[url] = ratio
    }
}
