package viewbinding

import android.view.LayoutInflater
import androidx.fragment.app.Fragment

/** The fragment's view binding, made by [factory] on first use from its layout inflater. */
fun <T> viewBinding(fragment: Fragment, factory: (LayoutInflater) -> T): Lazy<T> = lazy { factory(fragment.layoutInflater) }
