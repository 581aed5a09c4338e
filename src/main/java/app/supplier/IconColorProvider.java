/*
 * Selector 0 returns the current muted text colour. Any other selector returns the result of
 * Ab.c_2.y called with null and p1_2.a.
 */
package app.supplier;

import R.p1_2;

import com.allevan.interfacekit.color.ColorSet;

public final class IconColorProvider implements We.a_2 {
    public IconColorProvider(int selector) {
        this.selector = selector;
    }
    public final int selector;

    @Override
    public Object a() {
        switch (selector) {
            case 0:
                return ColorSet.Companion.current().text.muted;
            default:
                return Ab.c_2.y(null, p1_2.a);
        }
    }

}
