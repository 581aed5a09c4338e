/*
 * Selector 0 returns the current primary background colour, and 1 returns
 * DataViewModelFactories.defaultViewModelFactory(). Any other value returns
 * FilteredListFragment.createViewModelFactory().
 */
package app.supplier;

import app.data.DataViewModelFactories;
import app.filtering.FilteredListFragment;

import com.allevan.interfacekit.color.ColorSet;

public final class BackgroundColorProvider implements We.a_2 {
    public BackgroundColorProvider(int selector) {
        this.selector = selector;
    }
    public final int selector;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ColorSet.Companion.current().background.primary;
            case 1:
                return DataViewModelFactories.defaultViewModelFactory();
            default:
                return FilteredListFragment.createViewModelFactory();
        }
    }
}
