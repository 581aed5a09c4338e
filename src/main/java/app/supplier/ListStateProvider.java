/*
 * A supplier that branches on selector over an untyped target. Selector 0 returns a Tab.Providers
 * selected provider, and 1 passes a SearchFragment's layout filtering to F0.n_2.h. Selector 2
 * pairs a FilteredListFragment's filtering mode with its filter state. Any other value returns a
 * WorkByTypeDetailsFragment's list state.
 */
package app.supplier;

import app.filtering.FilteredListFragment;
import app.lists.ListFragment;
import app.search.SearchFragment;
import app.works.WorkByTypeDetailsFragment;

import com.allevan.interfacekit.color.ColorSets;
import com.allevan.interfacekit.filtering.FilteringHandler;
import com.allevan.interfacekit.lists.ListViewModel;
import com.allevan.interfacekit.search.SearchLayoutData;

public final class ListStateProvider implements We.a_2 {
    public ListStateProvider(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }
    public final int selector;
    public final Object target;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ((ColorSets.Tab.Providers) target).selected;
            case 1:
                return F0.n_2.h(((SearchLayoutData) ((SearchFragment) target).getLayoutData()).filtering);
            case 2:
                ListFragment fragment = (FilteredListFragment) target;
                FilteringHandler.Mode mode;
                final ListViewModel.SavedFiltering savedFiltering = fragment.savedFiltering;
                // Falls back to DEFAULT when there is no saved filtering or it has no mode. For
                // example, a null savedFiltering gives the mode DEFAULT.
                if (savedFiltering == null || (mode = savedFiltering.mode) == null) {
                    mode = FilteringHandler.Mode.DEFAULT;
                }
                // The mode goes first and the filter state second in the array handed to Ke.q_2.p.
                return Ke.q_2.p(new Object[]{mode, fragment.filterState()});
            default:
                return WorkByTypeDetailsFragment.listState((WorkByTypeDetailsFragment) target);
        }
    }
}
