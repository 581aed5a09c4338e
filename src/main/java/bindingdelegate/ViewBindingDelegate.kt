package bindingdelegate

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.widgets.ViewBindingProperty
import fragments.HostFragment
import kotlin.properties.ReadOnlyProperty

/** The fragment's view binding, made by [factory] and kept while its view lives (ViewBindingProperty). */
fun <T : ViewBinding> HostFragment.viewBinding(factory: (LayoutInflater) -> T): ReadOnlyProperty<HostFragment, T> {
    val property = ViewBindingProperty(this, factory)
    @Suppress("UNCHECKED_CAST")
    return ReadOnlyProperty { thisRef, kProperty -> property.getValue(kProperty, thisRef) as T }
}
