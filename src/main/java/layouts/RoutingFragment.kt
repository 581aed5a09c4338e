/*
 * A screen built from layout data. The data handed to the constructor is kept, encoded, in the
 * fragment's arguments, so that a fragment recreated through its no-argument constructor decodes
 * it again with decodeLayoutData.
 */
package layouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import fragments.HostFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import layoutdata.LayoutData

abstract class RoutingFragment(data: LayoutData?) : HostFragment() {
    private var decoded: LayoutData? = data

    init {
        if (data != null) {
            arguments = Bundle().apply { putString(LAYOUT_DATA, Json.encodeToString(serializer(data.javaClass), data)) }
        }
    }

    val layoutData: LayoutData
        get() = decoded ?: decodeLayoutData(requireArguments().getString(LAYOUT_DATA)!!).also { decoded = it }

    abstract fun decodeLayoutData(encodedData: String): LayoutData

    abstract val binding: ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {
        const val LAYOUT_DATA = "layoutData"
    }
}
