/*
 * Selector 0 returns the brand primary colour current at call time. Any other selector returns
 * WorkListFragment.createViewModelFactory().
 */
package app.supplier;

import app.works.WorkListFragment;

import com.allevan.interfacekit.color.ColorSet;

public final class DividerColorProvider implements We.a_2 {
    public DividerColorProvider(int selector) {
        this.selector = selector;
    }
    public final int selector;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ColorSet.Companion.current().brand.primary;
            default:
                return WorkListFragment.createViewModelFactory();
        }
    }
}
