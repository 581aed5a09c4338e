/*
 * Selector 0 returns the current primary text colour, and 1 returns the AppTheme.current object
 * itself. Any other value returns WorkListFragment.createDefaultViewModelFactory(). Nothing is
 * cached, so each call reads the theme state at that moment.
 */
package app.supplier;

import app.theme.AppTheme;
import app.works.WorkListFragment;

import com.allevan.interfacekit.color.ColorSet;

public final class ThemeRootProvider implements We.a_2 {
    public ThemeRootProvider(int selector) {
        this.selector = selector;
    }
    public final int selector;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ColorSet.Companion.current().text.primary;
            case 1:
                return AppTheme.current;
            default:
                return WorkListFragment.createDefaultViewModelFactory();
        }
    }
}
