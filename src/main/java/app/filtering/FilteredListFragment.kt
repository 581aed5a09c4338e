package app.filtering

import androidx.lifecycle.ViewModelProvider
import app.lists.ListFragment
import app.ui.widgets.ArgsViewModelFactory
import layoutdata.LayoutData

/** A list screen with filters (only what app.supplier's lazy values read). */
abstract class FilteredListFragment(layout: LayoutData? = null) : ListFragment(layout) {
    companion object {
        @JvmStatic
        fun createViewModelFactory(): ViewModelProvider.Factory = ArgsViewModelFactory()
    }
}
