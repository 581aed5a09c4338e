package app.lists

import com.allevan.interfacekit.lists.ListViewModel
import fragments.FanscanFragment
import layoutdata.LayoutData

/**
 * A list screen, with the filtering it saved. Only what app.supplier's lazy values read is here:
 * the list screens belong to the lists area (listing.ListingFragment).
 */
abstract class ListFragment(layout: LayoutData? = null) : FanscanFragment(layout) {
    @JvmField
    var savedFiltering: ListViewModel.SavedFiltering? = null

    /** The screen's current filter selection. */
    abstract fun filterState(): Any?
}
