package fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import fragments.HostFragment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import recipe.Recipe
import toolbar.ToolbarAppearance

/**
 * A screen built from its data layout and shown through its view binding, with a styled toolbar.
 * The layout handed to the constructor is kept, encoded, in the fragment's arguments, so that a
 * fragment recreated through its no-argument constructor decodes it again with parseEncodedData.
 */
abstract class ElvetixFragment<B : ViewBinding, L : Recipe<*>>(initialDataLayout: L?) : HostFragment() {
    private var decoded: L? = initialDataLayout

    init {
        if (initialDataLayout != null) {
            @Suppress("UNCHECKED_CAST")
            val serializer = initialDataLayout.dataSerializer() as KSerializer<Any?>
            arguments = Bundle().apply { putString(DATA_LAYOUT, Json.encodeToString(serializer, initialDataLayout)) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    val dataLayout: L
        get() = decoded ?: (parseEncodedData(requireArguments().getString(DATA_LAYOUT)!!) as L).also { decoded = it }

    abstract val binding: B

    abstract fun parseEncodedData(encodedData: String): Recipe<*>

    /** How the screen's toolbar looks; none by default. */
    open fun createToolbarConfig(): ToolbarAppearance? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createToolbarConfig()?.apply()
    }

    companion object {
        const val DATA_LAYOUT = "dataLayout"
    }
}
