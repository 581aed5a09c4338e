/*
 * Turns an image URL into a flow that emits one ImageResult, with the fetch and decode running on
 * the IO dispatcher. fetch treats any status other than 200, or bytes that do not decode, as an
 * IOException. It logs the failure as a warning and returns null, which gives a result without a
 * drawable. decode can sample a large image down by powers of two. On success, the width-to-height
 * ratio is stored in placeholders under the URL, and in night mode the drawable may get a colour
 * filter.
 */
package media

import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import com.allevan.core.asset.recipe.Asset
import images.ImageLoader
import images.ImagePlaceholders
import images.ImageResult
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.Logger
import logging.warn

/**
 * Fetches the content's images from their URLs and decodes them. A failed fetch or decode is
 * logged and gives a result without a drawable. Each image's aspect ratio is kept in [placeholders].
 */
class ImageRepository(
    private val context: Context,
    private val logger: Logger,
    @JvmField val placeholders: ImagePlaceholders,
) : ImageLoader {
    fun loadImage(url: String?, invertOnDarkMode: Boolean, applyTint: Boolean, size: Asset.Format.Size?): Flow<ImageResult> = flow {
        // A null URL skips the fetch, so the result carries no drawable.
        val bitmap = url?.let { fetch(it, size) }
        val drawable = bitmap?.let { BitmapDrawable(context.resources, it) }
        if (drawable != null) {
            // The ratio is width over height: a 1200x800 bitmap stores 1.5. The bitmap is non-null
            // here because the drawable was built from it.
            placeholders.put(url, bitmap.width.toFloat() / bitmap.height)
            val dark = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
            // The filter is set only in night mode, when inversion was asked for and no tint is to
            // be applied.
            if (invertOnDarkMode && dark && !applyTint) drawable.colorFilter = ColorMatrixColorFilter(INVERT)
        }
        emit(ImageResult(drawable))
    }.flowOn(Dispatchers.IO)

    override fun load(url: String, invertOnDarkMode: Boolean, applyTint: Boolean, size: Asset.Format.Size?): Flow<ImageResult> =
        loadImage(url, invertOnDarkMode, applyTint, size)

    /**
     * A malformed URL is also an IOException and is logged the same way. Other exceptions leave
     * the flow with an error.
     */
    private fun fetch(url: String, size: Asset.Format.Size?) = try {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            // Reading responseCode sends the request, and any status other than 200, even another
            // 2xx, counts as a failure.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode}")
            decode(connection.inputStream.use { it.readBytes() }, size) ?: throw IOException("not an image")
        } finally {
            // disconnect runs whether decoding succeeded or threw.
            connection.disconnect()
        }
    } catch (e: IOException) {
        logger.warn("Image $url not loaded: ${e.message}")
        null
    }

    private fun decode(bytes: ByteArray, size: Asset.Format.Size?) = if (size == null) {
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    } else {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The first pass only fills outWidth and outHeight and allocates no pixels.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var sample = 1
        // The sample doubles while the longer side divided by twice the sample is still at least
        // maxPixels. For 4000x3000 with maxPixels 1000: 4000/2=2000 gives 2, 4000/4=1000 gives 4,
        // and 4000/8=500 stops at 4, so the decode is about 1000 wide.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= size.maxPixels) sample *= 2
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    private companion object {
        val INVERT = floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f)
    }
}
