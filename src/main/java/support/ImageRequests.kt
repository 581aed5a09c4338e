package support

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import lifecycle.DataBindingContext

object ImageRequests {
    /** The scope of a widget's image loads: that of its screen's view, so they stop with it. */
    @JvmStatic
    fun requestManager(context: DataBindingContext): CoroutineScope = context.fragment.viewLifecycleOwner.lifecycleScope
}
