/*
 * A screen built from layout data, kept in its arguments (fragment.DataFragment) and decoded again
 * with decodeLayoutData.
 */
package layouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import fragment.DataFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import layoutdata.LayoutData

/**
 * The data is stored by encoding it with the serializer of its runtime class, so each LayoutData
 * class must be serializable or encoding throws. It is encoded with the default Json, while
 * subclasses decode with their own format in decodeLayoutData.
 */
abstract class RoutingFragment(data: LayoutData?) : DataFragment<LayoutData>(data, { Json.encodeToString(serializer(it.javaClass), it) }) {
    abstract fun decodeLayoutData(encodedData: String): LayoutData

    // Restoring the arguments goes through the subclass's decodeLayoutData.
    override fun decodeData(encodedData: String): LayoutData = decodeLayoutData(encodedData)

    abstract val binding: ViewBinding

    // Returns binding.root, so the binding must be inflatable by the time onCreateView runs.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    companion object {
        const val LAYOUT_DATA = DataFragment.LAYOUT_DATA
    }
}
