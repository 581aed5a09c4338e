/*
 * Starts a local ImageServer on port 18500 before each test and stops it after. The query of each
 * image URL gives its width, height and colour. The ImageRepository from the app container loads
 * full-size and thumbnail images and records each URL's aspect ratio as a placeholder. NATIVE
 * graphics mode lets the bitmaps hold real pixels, so sizes and colours can be read back.
 */
package media

import android.graphics.drawable.BitmapDrawable
import app.settings.CommonUtils
import com.allevan.core.asset.recipe.Asset
import di.get
import imagehost.ImageServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The content's images, fetched from the image host (stubs/imagehost on this machine). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageRepositoryTest {
    private lateinit var images: ImageServer

    @Before
    fun startHost() {
        images = ImageServer(18500).start()
    }

    @After
    fun stopHost() = images.stop()

    /**
     * The repository is resolved again on each read, from the app that CommonUtils holds.
     */
    private val repository get() = CommonUtils.getApp().get<ImageRepository>()

    @Test
    fun anImageIsDecodedAndItsAspectRatioKeptAThumbnailAtMost256PixelsWide() = runBlocking {
        val url = "http://localhost:18500/images/wide.png?w=1024&h=512&color=336699"

        val full = repository.loadImage(url, false, false, null).first().drawable as BitmapDrawable
        val thumbnail = repository.loadImage(url, false, false, Asset.Format.Size.THUMBNAIL).first().drawable as BitmapDrawable

        assertEquals(1024, full.bitmap.width)
        // The pixel is opaque 336699, the colour the query asks for.
        assertEquals(0xFF336699.toInt(), full.bitmap.getPixel(0, 0))
        assertEquals(256, thumbnail.bitmap.width)
        // The placeholder is width over height: 1024 / 512 = 2. A thumbnail 256 wide that keeps
        // this ratio is 128 high.
        assertEquals(2f, repository.placeholders.get(url, null))
    }

    @Test
    fun anImageThatCantBeFetchedGivesAResultWithoutDrawable() = runBlocking {
        // A zero width, and port 1 where nothing listens, both still emit a result, but one with
        // no drawable instead of throwing; a failed load records no placeholder.
        assertNull(repository.loadImage("http://localhost:18500/images/bad.png?w=0&h=1&color=000000", false, false, null).first().drawable)
        assertNull(repository.loadImage("http://localhost:1/images/none.png", false, false, null).first().drawable)
        assertNull(repository.placeholders.get("http://localhost:1/images/none.png", null))
    }
}
