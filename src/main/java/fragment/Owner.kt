/*
 * A screen that owns its layout data: the data handed to the constructor is kept, encoded with its
 * own serializer, in the fragment's arguments, so that a fragment recreated through its
 * no-argument constructor decodes it again.
 */
package fragment

import android.os.Bundle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import recipe.Recipe

abstract class Owner<T : Recipe<T>>(data: T?) : U1.k_2(0) {
    private var decoded: T? = data

    init {
        if (data != null) arguments = Bundle().apply { putString(LAYOUT_DATA, Json.encodeToString(data.dataSerializer(), data)) }
    }

    val layoutData: T
        get() = decoded ?: Json.decodeFromString(layoutDataSerializer(), requireArguments().getString(LAYOUT_DATA)!!).also { decoded = it }

    abstract fun layoutDataSerializer(): KSerializer<T>

    companion object {
        const val LAYOUT_DATA = "layoutData"
    }
}
