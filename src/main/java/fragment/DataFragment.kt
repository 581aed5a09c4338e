/*
 * The one implementation of the screens that keep their data in their arguments: the data handed
 * to the constructor is kept, encoded, in the fragment's arguments, so that a fragment recreated
 * through its no-argument constructor decodes it again. layouts.RoutingFragment, layout.Layout,
 * fragment.Owner and fragment.ElvetixFragment are this under the names their screens use.
 */
package fragment

import android.os.Bundle
import fragments.HostFragment

abstract class DataFragment<T : Any>(data: T?, encode: (T) -> String) : HostFragment() {
    private var decoded: T? = data

    init {
        if (data != null) arguments = Bundle().apply { putString(LAYOUT_DATA, encode(data)) }
    }

    val layoutData: T
        get() = decoded ?: decodeData(requireArguments().getString(LAYOUT_DATA)!!).also { decoded = it }

    /** The data again, from its encoded form in the arguments. */
    protected abstract fun decodeData(encodedData: String): T

    companion object {
        const val LAYOUT_DATA = "layoutData"
    }
}
