package app.lists

import androidx.fragment.app.Fragment
import com.allevan.interfacekit.lists.ListViewModel

/**
 * A list screen, with the filtering it saved. Only what app.supplier's lazy values read is here:
 * the list screens belong to the lists area.
 */
abstract class ListFragment : Fragment() {
    @JvmField
    var savedFiltering: ListViewModel.SavedFiltering? = null

    /** The screen's current filter selection. */
    abstract fun filterState(): Any?
}
