package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import recipe.Recipe
import toolbar.ToolbarAppearance

/**
 * A screen built from its data layout and shown through its view binding, with a styled toolbar.
 * The layout is kept in the arguments (DataFragment) and decoded again with parseEncodedData.
 */
@Suppress("UNCHECKED_CAST")
abstract class ElvetixFragment<B : ViewBinding, L : Recipe<*>>(initialDataLayout: L?) :
    DataFragment<L>(initialDataLayout, { Json.encodeToString(it.dataSerializer() as KSerializer<Any?>, it) }) {
    val dataLayout: L
        get() = layoutData

    abstract val binding: B

    abstract fun parseEncodedData(encodedData: String): Recipe<*>

    override fun decodeData(encodedData: String): L = parseEncodedData(encodedData) as L

    /** How the screen's toolbar looks; none by default. */
    open fun createToolbarConfig(): ToolbarAppearance? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createToolbarConfig()?.apply()
    }

    companion object {
        const val DATA_LAYOUT = DataFragment.LAYOUT_DATA
    }
}
