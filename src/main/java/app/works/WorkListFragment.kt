package app.works

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.widgets.ArgsViewModelFactory

/** The list of works (only what app.supplier's lazy values read). */
abstract class WorkListFragment : Fragment() {
    companion object {
        @JvmStatic
        fun createViewModelFactory(): ViewModelProvider.Factory = ArgsViewModelFactory()

        @JvmStatic
        fun createDefaultViewModelFactory(): ViewModelProvider.Factory = ArgsViewModelFactory()
    }
}
