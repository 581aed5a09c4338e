package images

import com.allevan.core.asset.recipe.Asset
import kotlinx.coroutines.flow.Flow

/** Loads the images that content names by URL. */
interface ImageLoader {
    /**
     * The image at [url]: [invertOnDarkMode] inverts its colours in the dark theme unless [applyTint]
     * says the caller tints it; [size] limits the size it is decoded at.
     */
    fun load(url: String, invertOnDarkMode: Boolean, applyTint: Boolean, size: Asset.Format.Size?): Flow<ImageResult>
}
