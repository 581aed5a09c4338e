/*
 * Selector 0 returns the brand primary colour of the colour set current at call time. Any other
 * selector returns DataViewModelFactories.viewModelFactory().
 */
package app.supplier;

import app.data.DataViewModelFactories;

import com.allevan.interfacekit.color.ColorSet;

public final class PrimaryColorProvider implements We.a_2 {
    public PrimaryColorProvider(int selector) {
        this.selector = selector;
    }
    public final int selector;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ColorSet.Companion.current().brand.primary;
            default:
                return DataViewModelFactories.viewModelFactory();
        }
    }

}
