/*
 * A screen that owns its layout data, encoded with the data's own serializer and kept in its
 * arguments (DataFragment).
 */
package fragment

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import recipe.Recipe

abstract class Owner<T : Recipe<T>>(data: T?) : DataFragment<T>(data, { Json.encodeToString(it.dataSerializer(), it) }) {
    abstract fun layoutDataSerializer(): KSerializer<T>

    override fun decodeData(encodedData: String): T = Json.decodeFromString(layoutDataSerializer(), encodedData)

    companion object {
        const val LAYOUT_DATA = DataFragment.LAYOUT_DATA
    }
}
