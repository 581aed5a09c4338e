package layout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import layoutdata.LayoutData

/**
 * A feature's screen, built from its layout data. As in RoutingFragment, the data is kept encoded
 * in the arguments, so that a screen recreated by the system reads it again with decodeLayoutData.
 */
abstract class Layout(data: LayoutData?) : U1.k_2(0) {
    private var decoded: LayoutData? = data

    init {
        if (data != null) arguments = Bundle().apply { putString(LAYOUT_DATA, Json.encodeToString(serializer(data.javaClass), data)) }
    }

    val layoutData: LayoutData
        get() = decoded ?: decodeLayoutData(requireArguments().getString(LAYOUT_DATA)!!).also { decoded = it }

    abstract fun decodeLayoutData(encodedData: String): LayoutData

    abstract val binding: ViewBinding

    /** The fragment that shows this layout: the layout itself, unless it builds another. */
    open fun createFragment(): Fragment = this

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {
        const val LAYOUT_DATA = "layoutData"
    }
}
