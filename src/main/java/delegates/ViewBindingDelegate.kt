package delegates

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import bindingdelegate.viewBinding
import fragments.HostFragment
import kotlin.properties.ReadOnlyProperty

/** The fragment's view binding, made by [factory] and kept while its view lives (bindingdelegate.viewBinding). */
fun <T : ViewBinding> viewBinding(fragment: HostFragment, factory: (LayoutInflater) -> T): ReadOnlyProperty<HostFragment, T> =
    fragment.viewBinding(factory)
